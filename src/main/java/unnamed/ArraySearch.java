package unnamed;

import java.util.Arrays;

public abstract class ArraySearch {
    /** Searches the first size keys, as Arrays.binarySearch(array, 0, size, key). */
    public static int binarySearch(long[] array, int size, long key) {
        return Arrays.binarySearch(array, 0, size, key);
    }
}
