/*
 * Exposes one integer resource identifier as a constant, assigned once when the class loads.
 */
package unnamed;

public final class IdResources {
    public static final int resourceId;

    static {
        resourceId = 2131230886;
    }
}
