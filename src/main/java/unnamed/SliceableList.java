package unnamed;

import java.util.AbstractList;

/** An immutable list held in a range of an array, so that sublists share the array. */
public abstract class SliceableList extends AbstractList {
    public final int kind;

    protected SliceableList(int kind) {
        this.kind = kind;
    }

    public abstract Object[] backingArray();

    /** Index in backingArray() of the first element. */
    public abstract int startOffset();

    /** Index in backingArray() just past the last element. */
    public abstract int endIndex();

    @Override
    public abstract SliceableList subList(int fromIndex, int toIndex);
}
