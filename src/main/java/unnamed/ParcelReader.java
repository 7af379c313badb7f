package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * A helper class to read fields from a {@link Parcel} written in the safe-parcel layout.
 *
 * <p>To read an object as a (sub)parcelable field:
 * <pre>
 * int end = ParcelReader.beginObjectHeader(in);
 * while (in.dataPosition() < end) {
 *   int header = ParcelReader.readRawInt(in);
 *   switch (ParcelReader.toUnsignedShort(header)) {
 *     case FIELD_ID_VALUE1:
 *       value1 = ParcelReader.readSomeType(in, header);
 *       break;
 *     case FIELD_ID_VALUE2:
 *       value2 = ParcelReader.readSomeOtherType(in, header);
 *       break;
 *     default:
 *       ParcelReader.skipField(in, header);
 *       break;
 *   }
 * }
 * ParcelReader.checkNoOverread(in, end);
 * </pre>
 *
 * <p>If {@code parcel.dataPosition()} goes past {@code end}, it means you have parsed too much.
 * If {@code parcel.dataPosition()} is still lower than {@code end} in the end, it means you still
 * have unparsed bits.
 */
public class ParcelReader {

  /**
   * Reads int data used to evaluate the size of a following fields.
   *
   * <p>It's interpreted as the size or the length of the field. It's either contained in the
   * upper 16 bits when the field is compact or it's in next 4 bytes after the fieldId, as an
   * individual value.
   */
  public static int readSize(Parcel in, int fieldId) {
    // A header whose upper 16 bits are all ones carries its size in the following int; any other
    // value packs the size into those upper 16 bits, so a compact size is at most 0xFFFE.
    if ((fieldId & 0xFFFF0000) != 0xFFFF0000) {
      // size of the field is packed in the upper 16 bits of the field id.
      return toUnsignedShort(fieldId >> 16);
    } else {
      // This consumes the next 4 bytes, so the data position after readSize depends on which
      // header form was used.
      return in.readInt();
    }
  }

  public static int toUnsignedShort(int intValue) {
    // Masks to the low 16 bits, which is the field id; e.g. header 0x00080003 gives field id 3 and
    // packed size 8.
    return intValue & 0xFFFF;
  }

  /**
   * Extracts the object header. If the object is present, returns the object end index, which
   * corresponds to the {@link Parcel#dataPosition} produced after it's been read.
   */
  public static int beginObjectHeader(Parcel in) {
    int fieldId = readRawInt(in);
    // The size is read before the header id is checked, so a wrong header still advances the
    // position before the exception.
    int size = readSize(in, fieldId);
    // Measured after readSize, so the end excludes the header and any separate size int.
    int start = in.dataPosition();
    if (toUnsignedShort(fieldId) != 0x4F45 /* OBJECT_HEADER */) {
      throw new ParcelReadException("Expected object header. Got 0x" + Integer.toHexString(fieldId), in);
    }
    int end = start + size;
    // end < start catches int overflow when a huge size is added to start.
    if (end < start || end > in.dataSize()) {
      throw new ParcelReadException(
          "Size read is invalid start=" + start + " end=" + end, in);
    }
    return end;
  }

  /** Ensures that the parcel data pointer is now {@code end}. */
  public static void checkNoOverread(Parcel in, int end) {
    // Any mismatch throws, whether fields were left unparsed or the reader ran past the object
    // end.
    if (in.dataPosition() != end) {
      throw new ParcelReadException(
          "Overread allowed size end=" + end, in);
    }
  }

  /** Skips the entire field data in the {@code parcel}, for an unknown {@code fieldId}. */
  public static void skipField(Parcel parcel, int fieldId) {
    int size = readSize(parcel, fieldId);
    int pointer = parcel.dataPosition();
    // The size is not checked against the data size here, so a bad size can move the position past
    // the end of the parcel.
    parcel.setDataPosition(pointer + size);
  }

  /** Raw int. */
  public static int readRawInt(Parcel in) {
    return in.readInt();
  }

  /** Object parcelable. */
  public static <T extends Parcelable> T readParcelable(
      Parcel parcel, int fieldId, Parcelable.Creator<T> creator) {
    int size = readSize(parcel, fieldId);
    int start = parcel.dataPosition();
    // A zero size marks an absent field, and the method returns null without calling the creator.
    if (size == 0) {
      return null;
    }
    T created = creator.createFromParcel(parcel);
    // Jumps to the declared end regardless of how much the creator consumed, so a creator reading
    // less or more still leaves the next field header aligned.
    parcel.setDataPosition(start + size);
    return created;
  }

  /** String object. */
  public static String readString(Parcel parcel, int fieldId) {
    int size = readSize(parcel, fieldId);
    int start = parcel.dataPosition();
    if (size == 0) {
      return null;
    }
    String created = parcel.readString();
    // Realigns to the declared field end, since the string encoding may include padding that
    // readString does not account for the same way.
    parcel.setDataPosition(start + size);
    return created;
  }

  /** String array object. */
  public static String[] readStringArray(Parcel parcel, int fieldId) {
    int size = readSize(parcel, fieldId);
    int start = parcel.dataPosition();
    if (size == 0) {
      return null;
    }
    String[] created = parcel.createStringArray();
    parcel.setDataPosition(start + size);
    return created;
  }

  /** String list object. */
  public static ArrayList<String> readStringList(Parcel parcel, int fieldId) {
    int size = readSize(parcel, fieldId);
    int start = parcel.dataPosition();
    if (size == 0) {
      return null;
    }
    ArrayList<String> created = parcel.createStringArrayList();
    parcel.setDataPosition(start + size);
    return created;
  }

  /** Parcelable array object. */
  public static <T> T[] readTypedArray(Parcel parcel, int fieldId, Parcelable.Creator<T> creator) {
    int size = readSize(parcel, fieldId);
    int start = parcel.dataPosition();
    if (size == 0) {
      return null;
    }
    T[] created = parcel.createTypedArray(creator);
    parcel.setDataPosition(start + size);
    return created;
  }

  /** Parcelable list object. */
  public static <T> ArrayList<T> readTypedList(Parcel parcel, int fieldId, Parcelable.Creator<T> creator) {
    int size = readSize(parcel, fieldId);
    int start = parcel.dataPosition();
    if (size == 0) {
      return null;
    }
    ArrayList<T> created = parcel.createTypedArrayList(creator);
    parcel.setDataPosition(start + size);
    return created;
  }

  /** Bundle object. */
  public static Bundle readBundle(Parcel parcel, int fieldId) {
    int size = readSize(parcel, fieldId);
    int start = parcel.dataPosition();
    if (size == 0) {
      return null;
    }
    Bundle created = parcel.readBundle();
    parcel.setDataPosition(start + size);
    return created;
  }

  /** Int array object. */
  public static int[] readIntArray(Parcel parcel, int fieldId) {
    int size = readSize(parcel, fieldId);
    int start = parcel.dataPosition();
    if (size == 0) {
      return null;
    }
    int[] created = parcel.createIntArray();
    parcel.setDataPosition(start + size);
    return created;
  }

  /** Long array object. */
  public static long[] readLongArray(Parcel parcel, int fieldId) {
    int size = readSize(parcel, fieldId);
    int start = parcel.dataPosition();
    if (size == 0) {
      return null;
    }
    long[] created = parcel.createLongArray();
    parcel.setDataPosition(start + size);
    return created;
  }

  /** Byte array object. */
  public static byte[] readByteArray(Parcel parcel, int fieldId) {
    int size = readSize(parcel, fieldId);
    int start = parcel.dataPosition();
    if (size == 0) {
      return null;
    }
    byte[] created = parcel.createByteArray();
    parcel.setDataPosition(start + size);
    return created;
  }

  /** int field. */
  public static int readIntValue(Parcel parcel, int fieldId) {
    // The primitive readers demand the exact width, so a zero-size absent field is an error here
    // rather than a default value.
    enforceExactSize(parcel, fieldId, 4 /* sizeof(int) */);
    return parcel.readInt();
  }

  /** int field object. */
  public static Integer readIntegerObject(Parcel parcel, int fieldId) {
    int size = readSize(parcel, fieldId);
    // Boxed readers treat size 0 as null; any other size must match the type width exactly.
    if (size == 0) {
      return null;
    }
    // The size was already consumed above, so checkSize is used instead of enforceExactSize to
    // avoid reading a second size.
    checkSize(parcel, fieldId, size, 4 /* sizeof(int) */);
    return parcel.readInt();
  }

  /** long field. */
  public static long readLongValue(Parcel parcel, int fieldId) {
    enforceExactSize(parcel, fieldId, 8 /* sizeof(long) */);
    return parcel.readLong();
  }

  /** long field object. */
  public static Long readLongObject(Parcel parcel, int fieldId) {
    int size = readSize(parcel, fieldId);
    if (size == 0) {
      return null;
    }
    checkSize(parcel, fieldId, size, 8 /* sizeof(long) */);
    return parcel.readLong();
  }

  /** boolean field. */
  public static boolean readBooleanValue(Parcel parcel, int fieldId) {
    // Booleans are stored as a full 4-byte int; any nonzero value reads as true.
    enforceExactSize(parcel, fieldId, 4 /* sizeof(boolean) */);
    return parcel.readInt() != 0;
  }

  /** boolean field object. */
  public static Boolean readBooleanObject(Parcel parcel, int fieldId) {
    int size = readSize(parcel, fieldId);
    if (size == 0) {
      return null;
    }
    checkSize(parcel, fieldId, size, 4 /* sizeof(boolean) */);
    return parcel.readInt() != 0;
  }

  /** double field. */
  public static double readDoubleValue(Parcel parcel, int fieldId) {
    enforceExactSize(parcel, fieldId, 8 /* sizeof(double) */);
    return parcel.readDouble();
  }

  /** double field object. */
  public static Double readDoubleObject(Parcel parcel, int fieldId) {
    int size = readSize(parcel, fieldId);
    if (size == 0) {
      return null;
    }
    checkSize(parcel, fieldId, size, 8 /* sizeof(double) */);
    return parcel.readDouble();
  }

  /** float field. */
  public static float readFloatValue(Parcel parcel, int fieldId) {
    enforceExactSize(parcel, fieldId, 4 /* sizeof(float) */);
    return parcel.readFloat();
  }

  /** float field object. */
  public static Float readFloatObject(Parcel parcel, int fieldId) {
    int size = readSize(parcel, fieldId);
    if (size == 0) {
      return null;
    }
    checkSize(parcel, fieldId, size, 4 /* sizeof(float) */);
    return parcel.readFloat();
  }

  /**
   * IBinder object.
   */
  public static IBinder readStrongBinder(Parcel in, int fieldId) {
    int size = readSize(in, fieldId);
    int start = in.dataPosition();
    if (size == 0) {
      return null;
    }
    IBinder binder = in.readStrongBinder();
    // Skips to the declared end so padding around the binder object does not misalign the next
    // header.
    in.setDataPosition(start + size);
    return binder;
  }

  /**
   * Reads the size from the parcel itself, which advances the position when the header uses the
   * long size form.
   */
  public static void enforceExactSize(Parcel in, int fieldId, int expected) {
    int size = readSize(in, fieldId);
    if (size != expected) {
      throw new ParcelReadException("Expected size " + expected + " got " + size
          + " (0x" + Integer.toHexString(size) + ")", in);
    }
  }

  /**
   * Only compares values; unlike enforceExactSize it reads nothing from the parcel.
   */
  public static void checkSize(Parcel in, int fieldId, int size, int expected) {
    if (size != expected) {
      throw new ParcelReadException("Expected size " + expected + " got " + size
          + " (0x" + Integer.toHexString(size) + ")", in);
    }
  }

  /** An exception thrown when parsing fails, including the state of the parcel. */
  public static class ParcelReadException extends RuntimeException {

    public ParcelReadException(String message, Parcel parcel) {
      // Appends the position and data size at the time of failure to help locate the bad field.
      super(message + " Parcel: pos=" + parcel.dataPosition() + " size=" + parcel.dataSize());
    }
  }
}
