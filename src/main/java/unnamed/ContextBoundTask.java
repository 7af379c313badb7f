package unnamed;

/** Wrapper initialized with the default message instance. */
public final class ContextBoundTask extends BaseMessageWrapper implements MessageOrBuilder {
  public ContextBoundTask(Builder builder) {
    // The builder is ignored; every instance wraps the default message.
    super(MessageDefaults.getDefaultInstance());
  }
}
