/*
 * Long arithmetic operations, plus conversion, size, a validity check and an entry lookup for a
 * value.
 */
package unnamed;

public interface LongOps {
   long plus(long left, long right);

   long fromValue(long value);

   long size();

   boolean isValid();

   long minus(long left, long right);

   ValueEntry getEntry(long value);

   long times(long left, long right);

   long divide(long left, long right);

   long remainder(long left, long right);

   long abs(long value);
}
