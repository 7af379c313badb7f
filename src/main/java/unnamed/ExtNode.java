/*
 * Holds one ExtensionInfo beside the context and options kept by BaseExtension.
 */
package unnamed;

public class ExtNode extends BaseExtension {
  public final ExtensionInfo extension;

  public ExtNode(ExtensionInfo extension, ExtContext ctx, ExtOptions options) {
    super(ctx, options);
    this.extension = extension;
  }

  @Override
  public String toString() {
    // A null extension prints as "null" here.
    return getDescriptor() + ": Ext {" + extension + "}";
  }
}
