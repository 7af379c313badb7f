/*
 * Declares ten protobuf extension descriptors as static constants and offers one method that adds
 * all of them to a registry. Eight extensions attach a repeated EntryMessage field, number 150, to
 * eight different host messages. The other two are singular fields numbered 151: an int32 on
 * IntExtensionHost and an EntryMessage.Details.Setting message on FourthEntryHost. Field numbers
 * only need to be unique within one host type, so reusing 150 across hosts is allowed.
 * FourthEntryHost carries both 150 and 151.
 */
package unnamed;

import java.util.List;

/**
 * Holds the message extensions and registers them.
 */
public final class ConfigExtensions {

  /**
   * Static field initializers run when the class is loaded, before this static method can execute,
   * so each descriptor added here is already built. A new extension constant must also be added
   * here, or the registry will not know about it.
   */
  public static void registerAllExtensions(ExtensionRegistrar extensionRegistry) {
    extensionRegistry.add(intExtension);

    extensionRegistry.add(extensionOne);
    extensionRegistry.add(extensionTwo);
    extensionRegistry.add(extensionThree);
    extensionRegistry.add(extensionFour);
    extensionRegistry.add(extensionFive);
    extensionRegistry.add(extensionSix);
    extensionRegistry.add(extensionSeven);
    extensionRegistry.add(extensionEight);
    extensionRegistry.add(extensionNine);
  }

  /**
   * Singular int32 extension, field 151 on IntExtensionHost, built with 0 as its second argument.
   */
  public static final ProtoRuntime.Extension<IntExtensionHost, Integer> intExtension =
      ProtoRuntime.newSingularExtension(
          IntExtensionHost.getDefaultInstance(),
          0,
          null,
          null,
          151,
          ProtoWire.FieldKind.INT32,
          Integer.class);

  /**
   * Repeated EntryMessage extension at field 150, with the MESSAGE wire kind and false as its
   * boolean argument. extensionTwo through extensionFour and extensionSix through extensionNine
   * repeat this shape, each on its own host.
   */
  public static final ProtoRuntime.Extension<FirstEntryHost, List<EntryMessage>> extensionOne =
      ProtoRuntime.newRepeatedExtension(
              FirstEntryHost.getDefaultInstance(),
              EntryMessage.getDefaultInstance(),
              null,
              150,
              ProtoWire.FieldKind.MESSAGE,
              false,
              EntryMessage.class);

  public static final ProtoRuntime.Extension<SecondEntryHost, List<EntryMessage>> extensionTwo =
      ProtoRuntime.newRepeatedExtension(
              SecondEntryHost.getDefaultInstance(),
              EntryMessage.getDefaultInstance(),
              null,
              150,
              ProtoWire.FieldKind.MESSAGE,
              false,
              EntryMessage.class);

  public static final ProtoRuntime.Extension<ThirdEntryHost, List<EntryMessage>> extensionThree =
      ProtoRuntime.newRepeatedExtension(
              ThirdEntryHost.getDefaultInstance(),
              EntryMessage.getDefaultInstance(),
              null,
              150,
              ProtoWire.FieldKind.MESSAGE,
              false,
              EntryMessage.class);

  public static final ProtoRuntime.Extension<FourthEntryHost, List<EntryMessage>> extensionFour =
      ProtoRuntime.newRepeatedExtension(
              FourthEntryHost.getDefaultInstance(),
              EntryMessage.getDefaultInstance(),
              null,
              150,
              ProtoWire.FieldKind.MESSAGE,
              false,
              EntryMessage.class);

  /**
   * Shares FourthEntryHost with extensionFour but uses field 151 instead of 150, so the two do not
   * clash. It passes the Setting default instance in both of the first two value positions.
   */
  public static final ProtoRuntime.Extension<FourthEntryHost, EntryMessage.Details.Setting>
      extensionFive =
          ProtoRuntime.newSingularExtension(
              FourthEntryHost.getDefaultInstance(),
              EntryMessage.Details.Setting.getDefaultInstance(),
              EntryMessage.Details.Setting.getDefaultInstance(),
              null,
              151,
              ProtoWire.FieldKind.MESSAGE,
              EntryMessage.Details.Setting.class);

  public static final ProtoRuntime.Extension<FifthEntryHost, List<EntryMessage>> extensionSix =
      ProtoRuntime.newRepeatedExtension(
              FifthEntryHost.getDefaultInstance(),
              EntryMessage.getDefaultInstance(),
              null,
              150,
              ProtoWire.FieldKind.MESSAGE,
              false,
              EntryMessage.class);

  public static final ProtoRuntime.Extension<SixthEntryHost, List<EntryMessage>> extensionSeven =
      ProtoRuntime.newRepeatedExtension(
              SixthEntryHost.getDefaultInstance(),
              EntryMessage.getDefaultInstance(),
              null,
              150,
              ProtoWire.FieldKind.MESSAGE,
              false,
              EntryMessage.class);

  public static final ProtoRuntime.Extension<SeventhEntryHost, List<EntryMessage>> extensionEight =
      ProtoRuntime.newRepeatedExtension(
              SeventhEntryHost.getDefaultInstance(),
              EntryMessage.getDefaultInstance(),
              null,
              150,
              ProtoWire.FieldKind.MESSAGE,
              false,
              EntryMessage.class);

  public static final ProtoRuntime.Extension<EighthEntryHost, List<EntryMessage>> extensionNine =
      ProtoRuntime.newRepeatedExtension(
              EighthEntryHost.getDefaultInstance(),
              EntryMessage.getDefaultInstance(),
              null,
              150,
              ProtoWire.FieldKind.MESSAGE,
              false,
              EntryMessage.class);
}
