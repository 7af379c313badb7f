package unnamed;

/**
 * Shared listener instance, available through {@link #INSTANCE}.
 */
public final class NoOpListener implements ProgressListener {
    /**
     * Single shared instance, created once when the class loads.
     */
    public static final ProgressListener INSTANCE = new NoOpListener();
}
