/*
 * Exposes a fixed set of boolean redaction switches through the RedactionFlagSource interface. A
 * static initializer builds one FlagFactory and registers every flag from it under a
 * "measurement.redaction." key with a default of true. Each getter then reads its flag's current
 * value through get(). No instance state exists, so all instances report the same values.
 */
package unnamed;

/** Feature flags for redaction. */
public final class RedactionFlags implements RedactionFlagSource {

  /**
   * These fields are final and static, so each one must be assigned exactly once in the static
   * block below before any getter can run.
   */
  public static final BooleanFlag APP_INSTANCE_ID_FLAG;
  public static final BooleanFlag CLIENT_EPHEMERAL_AIID_GENERATION_FLAG;
  public static final BooleanFlag CONFIG_REDACTED_FIELDS_FLAG;
  public static final BooleanFlag DEVICE_INFO_FLAG;
  public static final BooleanFlag E_TAG_FLAG;
  public static final BooleanFlag ENHANCED_UID_FLAG;
  public static final BooleanFlag POPULATE_EPHEMERAL_APP_INSTANCE_ID_FLAG;
  public static final BooleanFlag GOOGLE_SIGNALS_FLAG;
  public static final BooleanFlag NO_AIID_IN_CONFIG_REQUEST_FLAG;
  public static final BooleanFlag RETAIN_MAJOR_OS_VERSION_FLAG;
  public static final BooleanFlag SCION_PAYLOAD_GENERATOR_FLAG;
  public static final BooleanFlag UPLOAD_REDACTED_FIELDS_FLAG;
  public static final BooleanFlag UPLOAD_SUBDOMAIN_OVERRIDE_FLAG;
  public static final BooleanFlag USER_ID_FLAG;

  static {
    // withoutOverrides and withSharedDefaults are applied to the factory before any createFlag
    // call, so every flag below inherits the same prefix and settings.
    FlagFactory factory =
        new FlagFactory(ConfigPrefix.forPackage("com.google.android.gms.measurement"))
            .withoutOverrides()
            .withSharedDefaults();
    // The second argument is the default value; every flag in this block passes true, so redaction
    // behaviours start enabled unless the flag source supplies another value.
    APP_INSTANCE_ID_FLAG =
        factory.createFlag("measurement.redaction.app_instance_id", true);
    CLIENT_EPHEMERAL_AIID_GENERATION_FLAG =
        factory.createFlag("measurement.redaction.client_ephemeral_aiid_generation", true);
    CONFIG_REDACTED_FIELDS_FLAG =
        factory.createFlag("measurement.redaction.config_redacted_fields", true);
    DEVICE_INFO_FLAG = factory.createFlag("measurement.redaction.device_info", true);
    E_TAG_FLAG = factory.createFlag("measurement.redaction.e_tag", true);
    ENHANCED_UID_FLAG = factory.createFlag("measurement.redaction.enhanced_uid", true);
    POPULATE_EPHEMERAL_APP_INSTANCE_ID_FLAG =
        factory.createFlag("measurement.redaction.populate_ephemeral_app_instance_id", true);
    GOOGLE_SIGNALS_FLAG =
        factory.createFlag("measurement.redaction.google_signals", true);
    NO_AIID_IN_CONFIG_REQUEST_FLAG =
        factory.createFlag("measurement.redaction.no_aiid_in_config_request", true);
    RETAIN_MAJOR_OS_VERSION_FLAG =
        factory.createFlag("measurement.redaction.retain_major_os_version", true);
    SCION_PAYLOAD_GENERATOR_FLAG =
        factory.createFlag("measurement.redaction.scion_payload_generator", true);
    UPLOAD_REDACTED_FIELDS_FLAG =
        factory.createFlag("measurement.redaction.upload_redacted_fields", true);
    UPLOAD_SUBDOMAIN_OVERRIDE_FLAG =
        factory.createFlag("measurement.redaction.upload_subdomain_override", true);
    USER_ID_FLAG =
        factory.createFlag("measurement.redaction.user_id", true);
  }

  /**
   * Each getter follows this pattern: get() returns a value that is cast to Boolean and
   * auto-unboxed to boolean, so a null value would throw NullPointerException and a non-Boolean
   * value would throw ClassCastException.
   */
  @Override
  public boolean isAppInstanceIdRedactionEnabled() {
    return (Boolean) APP_INSTANCE_ID_FLAG.get();
  }

  @Override
  public boolean isClientEphemeralAiidGenerationEnabled() {
    return (Boolean) CLIENT_EPHEMERAL_AIID_GENERATION_FLAG.get();
  }

  @Override
  public boolean isConfigRedactedFieldsEnabled() {
    return (Boolean) CONFIG_REDACTED_FIELDS_FLAG.get();
  }

  @Override
  public boolean isDeviceInfoRedactionEnabled() {
    return (Boolean) DEVICE_INFO_FLAG.get();
  }

  @Override
  public boolean isETagRedactionEnabled() {
    return (Boolean) E_TAG_FLAG.get();
  }

  @Override
  public boolean isEnhancedUidRedactionEnabled() {
    return (Boolean) ENHANCED_UID_FLAG.get();
  }

  @Override
  public boolean isPopulateEphemeralAppInstanceIdEnabled() {
    return (Boolean) POPULATE_EPHEMERAL_APP_INSTANCE_ID_FLAG.get();
  }

  @Override
  public boolean isGoogleSignalsRedactionEnabled() {
    return (Boolean) GOOGLE_SIGNALS_FLAG.get();
  }

  @Override
  public boolean isNoAiidInConfigRequestEnabled() {
    return (Boolean) NO_AIID_IN_CONFIG_REQUEST_FLAG.get();
  }

  @Override
  public boolean isRetainMajorOsVersionEnabled() {
    return (Boolean) RETAIN_MAJOR_OS_VERSION_FLAG.get();
  }

  @Override
  public boolean isScionPayloadGeneratorEnabled() {
    return (Boolean) SCION_PAYLOAD_GENERATOR_FLAG.get();
  }

  @Override
  public boolean isUploadRedactedFieldsEnabled() {
    return (Boolean) UPLOAD_REDACTED_FIELDS_FLAG.get();
  }

  @Override
  public boolean isUploadSubdomainOverrideEnabled() {
    return (Boolean) UPLOAD_SUBDOMAIN_OVERRIDE_FLAG.get();
  }

  @Override
  public boolean isUserIdRedactionEnabled() {
    return (Boolean) USER_ID_FLAG.get();
  }

  /**
   * Unlike the other methods, this one consults no flag and returns a constant, so changing any
   * flag value has no effect on it.
   */
  @Override
  public boolean isRedactionSupported() {
    return true;
  }
}
