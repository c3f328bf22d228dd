package unnamed;

import java.util.AbstractList;

/** A list that cannot be changed. */
public abstract class ReadOnlyList extends AbstractList {
    /** Copies the elements into dest from index 0 and returns how many there are. */
    public int copyInto(Object[] dest) {
        int size = size();
        for (int i = 0; i < size; i++) {
            dest[i] = get(i);
        }
        return size;
    }
}
