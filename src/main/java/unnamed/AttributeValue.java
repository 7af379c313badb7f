/*
 * Holds one user attribute: a key, a timestamp, extra info and a value kept in one of three typed
 * slots (long, double or string). The keyed constructor fills at most one slot, and getValue reads
 * the slots back in a fixed order. Parcel writing is handed to AttributeValueCreator, the same
 * class behind CREATOR.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class AttributeValue extends AttributeBase {
  public static final Parcelable.Creator<AttributeValue> CREATOR = new AttributeValueCreator();

  public final int valueType;
  public final String key;
  public final long timestamp;
  public final Long longValue;
  public final Double doubleValue;
  public final String stringValue;
  public final String extraInfo;

  public AttributeValue(int valueType, String key, long timestamp, Long longValue, Float floatValue,
      String stringValue, String extraInfo, Double doubleValue) {
    this.valueType = valueType;
    this.key = key;
    this.timestamp = timestamp;
    this.longValue = longValue;
    // With valueType 1, the float argument is widened into doubleValue and the doubleValue
    // argument is ignored. With any other type, the float argument is dropped instead.
    this.doubleValue =
        valueType == 1
            ? (floatValue != null) ? Double.valueOf(floatValue.doubleValue()) : null
            : doubleValue;
    this.stringValue = stringValue;
    this.extraInfo = extraInfo;
  }

  /**
   * Always sets valueType to 2. Only Long, String, Double or null are accepted, so an Integer or
   * Float value throws.
   */
  public AttributeValue(String key, long timestamp, Object value, String extraInfo) {
    Checks.checkNotNull(key);
    this.valueType = 2;
    this.key = key;
    this.timestamp = timestamp;
    this.extraInfo = extraInfo;
    if (value == null) {
      longValue = null;
      doubleValue = null;
      stringValue = null;
    } else if (value instanceof Long) {
      longValue = (Long) value;
      doubleValue = null;
      stringValue = null;
    } else if (value instanceof String) {
      longValue = null;
      doubleValue = null;
      stringValue = (String) value;
    } else if (value instanceof Double) {
      longValue = null;
      doubleValue = (Double) value;
      stringValue = null;
    } else {
      throw new IllegalArgumentException("User attribute given of un-supported type");
    }
  }

  public AttributeValue(UserPropertyRecord record) {
    this(record.name, record.creationTimestamp, record.value, record.origin);
  }

  /**
   * Slots are checked in order: long, then double, then string. Null is returned when all three
   * are empty.
   */
  public final Object getValue() {
    if (longValue != null) {
      return longValue;
    }
    if (doubleValue != null) {
      return doubleValue;
    }
    if (stringValue != null) {
      return stringValue;
    } else {
      return null;
    }
  }

  @Override
  public final void writeToParcel(Parcel dest, int flags) {
    AttributeValueCreator.writeAttributeValue(this, dest, flags);
  }
}
