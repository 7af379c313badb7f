package unnamed;

public class ExtNode extends BaseExtension {
  public final ExtensionInfo extension;

  public ExtNode(ExtensionInfo extension, ExtContext ctx, ExtOptions exOpt) {
    super(ctx, exOpt);
    this.extension = extension;
  }

  /**
   * Concatenation calls the extension's own toString, so the output is the descriptor, then ": Ext
   * {", the extension text and "}". A null extension prints as "null" inside the braces.
   */
  @Override
  public String toString() {
    return getDescriptor() + ": Ext {" + extension + "}";
  }
}
