package unnamed;

import java.util.AbstractSet;

/** A set that cannot be changed. */
public abstract class ImmutableCollectionBase extends AbstractSet {
    /** Copies the elements into dest from index 0 and returns how many there are. */
    public abstract int copyInto(Object[] dest);
}
