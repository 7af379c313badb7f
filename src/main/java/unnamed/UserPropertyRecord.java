package unnamed;

/**
 * Value class defining a user property.
 *
 * <p>Each instance is immutable.
 */
public final class UserPropertyRecord {
  /** Name of the User Property Record. */
  public final String name;

  /** Origin of the User Property Record. */
  public final String origin;

  /** App ID of the User Property Record. */
  public final String appId;

  /** Creation timestamp of the User Property Record. */
  public final long creationTimestamp;

  /** Value of the User Property Record. */
  public final Object value;

  public UserPropertyRecord(String name, String origin, String appId, long creationTimestamp,
      Object value) {
    // Name and app id must be non-empty and value non-null; origin may be null.
    Checks.checkNotEmpty(name);
    Checks.checkNotEmpty(appId);
    Checks.checkNotNull(value);
    this.name = name;
    this.origin = origin;
    this.appId = appId;
    // Stored as given, with no range check.
    this.creationTimestamp = creationTimestamp;
    this.value = value;
  }
}
