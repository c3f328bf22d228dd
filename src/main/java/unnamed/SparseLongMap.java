/*
 * Sorted-array map from long keys to values, kept in parallel keys and values arrays. The first
 * size slots are in use and ordered by key for binary search. Slots holding REMOVED count as
 * deleted, and when needsCompaction is set, compact drops them. put reuses a deleted slot at the
 * insertion point, compacts only when the arrays are full and grows them otherwise. clone gives
 * the copy its own arrays but shares the value objects.
 */
package unnamed;

import java.lang.ref.WeakReference;

/** Map of long key to Object value. */
public final class SparseLongMap implements Cloneable {
    /**
     * Sentinel for a deleted slot, compared by identity.
     */
    public static final Object REMOVED = new Object();

    /**
     * When true, compact runs before growing in put and before reading in toString.
     */
    public boolean needsCompaction;
    public long[] keys;
    public Object[] values;


    /**
     * Number of used slots; this count includes REMOVED slots until compact runs.
     */
    public int size;

    /** Drops entries marked as removed and packs the remaining ones to the front. */
    public final void compact() {
        int size = this.size;
        long[] keys = this.keys;
        Object[] values = this.values;
        // i is the next write position and from scans every used slot, so key order is kept. For
        // example, values [a, REMOVED, b] with size 3 become [a, b, null] with size 2. Keys past
        // the new size are left stale but unused.
        int i = 0;
        for (int from = 0; from < size; from++) {
            Object value = values[from];
            if (value != REMOVED) {
                if (from != i) {
                    keys[i] = keys[from];
                    values[i] = value;
                    values[from] = null;
                }
                i++;
            }
        }
        this.needsCompaction = false;
        this.size = i;
    }

    /**
     * Adds a mapping from the specified key to the specified value.
     */
    public final void put(long key, WeakReference value) {
        // A negative result is treated as the complement of the insertion point, as the ~ below
        // shows.
        int index = ArraySearch.binarySearch(this.keys, this.size, key);
        if (index >= 0) {
            this.values[index] = value;
        } else {
            int insertAt = ~index;
            // A deleted slot at the insertion point can take the new key in place, because the key
            // still sits between its neighbours and order holds.
            if (!(insertAt < this.size && this.values[insertAt] == REMOVED)) {
                // Compacting only when the arrays are full may free room and avoid growing. The
                // insertion point is searched again because slots have moved.
                if (this.needsCompaction && this.size >= this.keys.length) {
                    compact();
                    insertAt = ~ArraySearch.binarySearch(this.keys, this.size, key);
                }
                int length = this.size;
                // If there is room, the tail from insertAt is shifted right by one and the new
                // entry goes into the gap.
                if (length < this.keys.length) {
                    int moveCount = length - insertAt;
                    if (moveCount != 0) {
                        long[] keyArray = this.keys;
                        int next = insertAt + 1;
                        System.arraycopy(keyArray, insertAt, keyArray, next, moveCount);
                        Object[] valueArray = this.values;
                        System.arraycopy(valueArray, insertAt, valueArray, next, this.size - insertAt);
                    }
                    this.keys[insertAt] = key;
                    this.values[insertAt] = value;
                    this.size++;
                } else {
                    // Grow to the next power-of-two sized allocation (minus header bytes)
                    int newBytes = (length + 1) * 8;
                    for (int shift = 4; shift < 32; shift++) {
                        // For example, when full at length 10, newBytes is 88 and the first
                        // candidate that fits is 128 - 12 = 116 at shift 7, giving 14 slots.
                        int candidate = (1 << shift) - 12;
                        if (newBytes <= candidate) {
                            newBytes = candidate;
                            break;
                        }
                    }
                    long[] newKeys = new long[(newBytes / 8)];
                    Object[] newValues = new Object[(newBytes / 8)];
                    long[] oldKeys = this.keys;
                    System.arraycopy(oldKeys, 0, newKeys, 0, oldKeys.length);
                    Object[] oldValues = this.values;
                    System.arraycopy(oldValues, 0, newValues, 0, oldValues.length);
                    this.keys = newKeys;
                    this.values = newValues;
                    // This is the same tail shift as above, now done in the larger arrays.
                    int moveCount = this.size - insertAt;
                    if (moveCount != 0) {
                        long[] keyArray = this.keys;
                        int next = insertAt + 1;
                        System.arraycopy(keyArray, insertAt, keyArray, next, moveCount);
                        Object[] valueArray = this.values;
                        System.arraycopy(valueArray, insertAt, valueArray, next, this.size - insertAt);
                    }
                    this.keys[insertAt] = key;
                    this.values[insertAt] = value;
                    this.size++;
                }
            } else {
                this.keys[insertAt] = key;
                this.values[insertAt] = value;
            }
        }
    }

    @Override
    public final Object clone() {
        try {
            SparseLongMap cloned = (SparseLongMap) super.clone();
            // super.clone shares the arrays, so both are copied here; the values themselves are
            // not.
            cloned.keys = (long[]) this.keys.clone();
            cloned.values = (Object[]) this.values.clone();
            return cloned;
        } catch (CloneNotSupportedException e) {
            // This cannot happen, since the class implements Cloneable.
            throw new AssertionError(e);
        }
    }

    @Override
    public final String toString() {
        // Compacting first makes size count only live entries, so no REMOVED shows in the output.
        if (this.needsCompaction) {
            compact();
        }
        int count = this.size;
        if (count <= 0) {
            return "{}";
        }
        // The capacity estimate is 28 characters per entry.
        StringBuilder sb = new StringBuilder(count * 28);
        sb.append('{');
        for (int i = 0; i < this.size; i++) {
            if (i > 0) {
                sb.append(", ");
            }
            if (this.needsCompaction) {
                compact();
            }
            sb.append(this.keys[i]);
            sb.append('=');
            if (this.needsCompaction) {
                compact();
            }
            Object value = this.values[i];
            // A map stored as its own value prints as "(this Map)" instead of recursing forever.
            if (value != this) {
                sb.append(value);
            } else {
                sb.append("(this Map)");
            }
        }
        sb.append('}');
        return sb.toString();
    }
}
