package unnamed;

public final class IndexFinder {
   // Maps a zero-based index to its one-based value; unknown indexes fall back to 1.
   public static int findNextValue(int input) {
      int[] values = new int[]{1, 2, 3, 4, 5, 6};
      int length = values.length;

      for(int idx = 0; idx < length; ++idx) {
         int value = values[idx];
         int index = value - 1;
         if (value == 0) {
            throw null;
         }
         if (index == input) {
            return value;
         }
      }

      return 1;
   }
}
