/*
 * Exposes a shared default provider registry and one default provider.
 */
package unnamed;

public final class DefaultProviders {
   public static ProviderRegistry getRegistry() {
      return DefaultProviderRegistry.INSTANCE;
   }

   public static final Provider provider = new DefaultProvider();
}
