package unnamed;

import android.util.Pair;

/**
 * Implementations return a code and message pair for one throwable type.
 */
public interface ErrorCodeMapper<T extends Throwable> {
  /**
   * Maps errors to error codes.
   *
   * @param throwable the throwable that is being mapped
   * @return the pair of code and message for the error.
   */
  Pair<Integer, String> mapError(T throwable);
}
