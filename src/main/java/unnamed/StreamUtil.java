package unnamed;

import java.io.IOException;

public final class StreamUtil {
  /** Writes to the target with a trailing argument of zero. */
  public static void writeValue(SeekMapValue target, Failure failure, int tag) {
    // The trailing zero is always passed, so callers cannot choose that argument.
    target.write(failure, tag, 0);
  }

  /**
   * Reads from the source through the target with a trailing argument of zero.
   *
   * @param target The target to read through.
   * @param source The source to read from.
   * @param tag The integer passed on to the target.
   * @param required The flag passed on to the target.
   * @return The value returned by the target.
   * @throws IOException Thrown if the target fails to read.
   */
  public static int readInt(SeekMapValue target, Source source, int tag, boolean required)
      throws IOException {
    // Any IOException from the target propagates unchanged; the trailing zero is always passed.
    return target.read(source, tag, required, 0);
  }
}
