package nd;

/**
 * The advertising id; null until it is known (the ad-id source is not part of the build).
 */
public final class AdInfo {
    /**
     * Volatile, so a value written on one thread is seen by readers on other threads.
     */
    public static volatile String gaid;
}
