package unnamed;

/**
 * Feature codes for APIs.
 */
public final class TelemetryFeatures {

  /**
   * A feature code for client telemetry.
   */
  public static final Feature clientTelemetry = new Feature("CLIENT_TELEMETRY", 1L);

  /**
   * An array of all {@link Feature} codes.
   */
  public static final Feature[] allFeatures = { TelemetryFeatures.clientTelemetry };

}
