package unnamed;

/** Supplies the value created by {@link Platform#create()}. */
public final class SingletonSupplier implements Supplier {
  public static final SingletonSupplier INSTANCE = new SingletonSupplier();

  @Override
  public final Object get() {
    // Reads the flag field before the value is created.
    Flag flag = Flags.flag;
    return Platform.create();
  }
}
