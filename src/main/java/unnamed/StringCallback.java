package unnamed;

/** Definition of a callback that handles a string. */
public interface StringCallback {

  /**
   * Handles the given string.
   *
   * @param stringData the string.
   */
  void handleString(String stringData);
}
