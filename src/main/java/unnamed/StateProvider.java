/*
 * Extends StateSource with status code, session and request getters, and a callback setter.
 */
package unnamed;

public interface StateProvider extends StateSource {

  int getStatusCode();

  Session getSession();

  Request getRequest();

  void setCallback(Callback callback);
}
