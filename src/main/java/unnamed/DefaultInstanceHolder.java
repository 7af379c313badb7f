/*
 * Provides one shared ProgressListener instance built from this class.
 */
package unnamed;

public final class DefaultInstanceHolder implements ProgressListener {
  public static final ProgressListener INSTANCE = new DefaultInstanceHolder();
}
