/*
 * Keeps one ClientAccessor, built at class load, whose provider wraps a ClientFactory via
 * Providers; the static helpers fetch its ApiClient and forward isEnabled or initialize.
 */
package unnamed;

public final class ClientAccessor implements ClientProvider {
    public final ClientProvider provider;
    public static final ClientAccessor instance;
    static {
        instance = new ClientAccessor();
    }

    public static boolean isEnabled() {
        ApiClient apiClient = instance.getClient();
        return apiClient.isEnabled();
    }

    public static boolean initialize() {
        ApiClient apiClient = instance.getClient();
        apiClient.initialize();
        // Returns true whenever initialize completes without throwing.
        return true;
    }

    public ClientAccessor() {
        ClientFactory clientFactory = new ClientFactory();
        provider = Providers.wrap(Providers.create(clientFactory));
    }
    @Override
    public final ApiClient getClient() {
        return (ApiClient) this.provider.getClient();
    }
}
