/*
 * Keeps two fixed resource id constants; the first is one greater.
 */
package unnamed;

/** Compiled resource ids. */
public final class ResourceIdHolder {
  public static final int firstResourceId = 2131165271;

  public static final int secondResourceId = 2131165270;
}
