/*
 * Holds one key-value pair that sorts by its key but compares and hashes like any other Map.Entry,
 * so it can be matched against entries of other maps. Writes through setValue first ask the owning
 * MapOwner whether changes are allowed.
 */
package unnamed;

import java.util.Map;

public final class ComparableMapEntry implements Map.Entry, Comparable {
    public final MapOwner owner;
    public final Comparable key;
    public Object value;

    public ComparableMapEntry(MapOwner owner, Comparable key, Object value) {
        this.owner = owner;
        this.key = key;
        this.value = value;
    }

    @Override
    public final int compareTo(Object other) {
        // Casts the argument, so comparing with anything but another ComparableMapEntry throws
        // ClassCastException, and a null key on this side throws NullPointerException.
        return this.key.compareTo(((ComparableMapEntry) other).key);
    }

    @Override
    public final boolean equals(Object object) {
        Object thatValue;
        if (object == this) {
            return true;
        }
        // Any Map.Entry can be equal, not only this class: keys and values must both match, with
        // null matching only null.
        if (object instanceof Map.Entry) {
            Map.Entry thatEntry = (Map.Entry) object;
            Object thatKey = thatEntry.getKey();
            boolean keysMatch;
            if (this.key == null) {
                keysMatch = thatKey == null;
            } else {
                keysMatch = this.key.equals(thatKey);
            }
            if (keysMatch) {
                Object thisVal = this.value;
                thatValue = thatEntry.getValue();
                if (thisVal == null) {
                    if (thatValue == null) {
                        return true;
                    }
                } else if (thisVal.equals(thatValue)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final Object getKey() {
        return this.key;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }

    @Override
    public final int hashCode() {
        Comparable k = this.key;
        int keyHash = (k == null) ? 0 : k.hashCode();
        Object v = this.value;
        int valHash = (v == null) ? 0 : v.hashCode();
        // XOR of the two hashes follows the Map.Entry contract, so equal entries of different
        // classes hash alike; a null key with a null value hashes to 0.
        return keyHash ^ valHash;
    }

    @Override
    public final Object setValue(Object object) {
        // Runs before the assignment, so if the owner refuses the change by throwing, the old
        // value stays in place.
        this.owner.checkMutable();
        Object old = this.value;
        this.value = object;
        return old;
    }

    @Override
    public final String toString() {
        return this.key + "=" + this.value;
    }
}
