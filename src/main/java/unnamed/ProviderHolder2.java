package unnamed;

public final class ProviderHolder2 {
   public static ProviderRegistry getRegistry() {
      return DefaultProviderRegistry.INSTANCE;
   }

   public static final Provider provider = new DefaultProvider();
}
