/*
 * Exposes one shared Settings through static getters. Each getter reads through instance, whose
 * delegate is a cached provider built over DefaultSettings.
 */
package unnamed;

public final class RemoteConfig implements ClientProvider {
    public static final RemoteConfig instance = new RemoteConfig();

    public final ClientProvider delegate;

    public RemoteConfig() {
        ClientProvider delegate = Providers.of(new DefaultSettings());

        // The provider is wrapped for caching once, here in the constructor.
        this.delegate = Providers.cached(delegate);
    }

    public static boolean isEnabled() {
        return instance.getSettings().isEnabled();
    }

    public static String getVariant() {
        return instance.getSettings().getVariant();
    }

    public static long getTimeout() {
        return instance.getSettings().getTimeout();
    }

    public static long getLimit() {
        return instance.getSettings().getLimit();
    }

    public static double getRatio() {
        return instance.getSettings().getRatio();
    }

    @Override
    public final Settings getSettings() {
        // The cast expects the cached provider to return a Settings; any other type throws
        // ClassCastException.
        return (Settings) delegate.getSettings();
    }
}
