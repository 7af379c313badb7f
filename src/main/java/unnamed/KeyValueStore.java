package unnamed;

import android.os.Parcelable;

/**
 * An interface to store values with keys, and manage & retrieve them when needed.
 */

public interface KeyValueStore<T> {

  // Value reads.
  T getValue();
  /**
   * Boxed getters can presumably return null for absent keys, unlike getBoolean, which returns a
   * primitive.
   */
  Integer getInteger(String key);
  String getString(String key);
  Long getLong(String key);
  boolean getBoolean(String key);

  // Value writes.
  void putParcelable(Parcelable pd);
  void putLong(String key, Long value);
  void putString(String key, String value);

  // Others.
  boolean getBooleanOrDefault(String key, boolean defaultValue);
}
