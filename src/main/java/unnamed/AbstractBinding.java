package unnamed;

public abstract class AbstractBinding extends BaseBinding implements Binding {
  public final BindingOwner owner;
  public final BindingListener listener;

  public AbstractBinding(BindingOwner owner, BindingContext context, BindingClient client, BindingListener listener) {
    super(context, client);
    this.owner = owner;
    this.listener = listener;
  }

  @Override
  public BindingState getState() {
    return (BindingState) super.getState();
  }

  @Override
  public BindingListener getListener() {
    return listener;
  }

  @Override
  public BindingOwner getOwner() {
    return owner;
  }
}
