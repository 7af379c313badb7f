/*
 * Holds four int constants that serve as resource identifiers.
 */
package unnamed;

public final class ResourceIds2 {
  public static final int firstResId = 2131558582;
  public static final int secondResId = 2131558577;
  public static final int thirdResId = 2131558575;
  public static final int fourthResId = 2131558573;
}
