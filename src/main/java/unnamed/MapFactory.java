/*
 * Builds insertion-ordered maps from StateValue pairs and sizes them up front with mapCapacity.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class MapFactory {
    public static Map mapOf(StateValue... entries) {
        LinkedHashMap map = new LinkedHashMap(mapCapacity(entries.length));
        // With a duplicate key, the later entry's value wins but the key keeps its first position.
        for (StateValue entry : entries) {
            map.put(entry.key, entry.value);
        }
        return map;
    }

    /** The initial capacity that holds the given count without rehashing. */
    public static int mapCapacity(int expectedSize) {
        // Small counts get one extra slot: 0 gives 1 and 2 gives 3.
        if (expectedSize < 3) {
            return expectedSize + 1;
        }
        // Divides by the 0.75 load factor, so 12 gives 17. Counts of 2^30 or more return
        // MAX_VALUE.
        return expectedSize < (1 << 30) ? (int) (expectedSize / 0.75f + 1.0f) : Integer.MAX_VALUE;
    }
}
