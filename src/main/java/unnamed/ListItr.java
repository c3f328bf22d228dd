/*
 * Moves a cursor between 0 and a size captured at construction. next returns the element at the
 * cursor and then advances; previous steps back first and then returns. add and set throw
 * UnsupportedOperationException.
 */
package unnamed;

import java.util.ListIterator;
import java.util.NoSuchElementException;

/**
 * A read-only ListIterator over the given list.
 */
public final class ListItr extends IteratorBase implements ListIterator {
    /**
     * Captured once, so later changes to the list's size are not seen by hasNext.
     */
    public final int size;
    public final BackingList list;

    /**
     * Cursor sits between elements: nextIndex returns it and previousIndex returns it minus one,
     * so at 0 previousIndex is -1.
     */
    public int index;

    public ListItr(BackingList list, int index) {
        super(3);

        int size = list.size();
        // An index equal to size is allowed and places the cursor after the last element, where
        // only previous can succeed.
        if (index < 0 || index > size) {
            Notifier.throwIndexOutOfBounds(ErrorMessages.formatIndexMessage(index, size, "index"));
            throw null;
        }
        this.size = size;
        this.index = index;
        this.list = list;
    }

    /**
     * All reads go through list.get, so bounds follow the backing list.
     */
    public final Object elementAt(int i) {
        return list.get(i);
    }

    @Override
    public final void add(Object element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean hasNext() {
        return index < size;
    }

    @Override
    public final boolean hasPrevious() {
        return index > 0;
    }

    @Override
    public final Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        return elementAt(index++);
    }

    @Override
    public final int nextIndex() {
        return index;
    }

    @Override
    public final Object previous() {
        if (!hasPrevious()) {
            throw new NoSuchElementException();
        }
        return elementAt(--index);
    }

    @Override
    public final int previousIndex() {
        return index - 1;
    }

    @Override
    public final void set(Object element) {
        throw new UnsupportedOperationException();
    }
}
