/*
 * Supplies Service values through one shared factory; each get call asks Module for a fresh value
 * and passes it through a non-null check.
 */
package unnamed;

/**
 * Generated provider for {@link Service} instances.
 */
public final class ProviderFactory implements Provider<Service> {
  public static Service provideInstance() {
    return ProvisionChecks.checkNotNull(Module.provideValue(),
            "Cannot return null from a non-@Nullable @Provides method");

  }

  public static ProviderFactory create() {
    return InstanceHolder.getInstance();
  }

  @Override
  public Service get() {
    return provideInstance();
  }

  public static final class InstanceHolder {
    /**
     * Built when InstanceHolder initializes, so create always returns it.
     */
    public static final ProviderFactory INSTANCE = new ProviderFactory();

    public static ProviderFactory getInstance() {
      return INSTANCE;
    }
  }
}
