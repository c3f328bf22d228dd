/*
 * A growable list of objects backed by an array, with elements in array[0..size); the array can be
 * longer than size. Every mutating method first calls ensureMutable and then bumps modCount. Bad
 * indexes are reported through Notifier.indexError. A full array grows to size*3/2+1.
 */
package unnamed;

import java.util.Arrays;
import java.util.RandomAccess;

public final class ObjectArrayList
    extends AbstractItemList
    implements RandomAccess
{
    /**
     * Shared immutable empty instance with a zero-length array.
     */
    public static final ObjectArrayList EMPTY = new ObjectArrayList(new Object[0], 0, false);
    public Object[] array;
    public int size;

    public ObjectArrayList(Object[] array, int size, boolean isMutable) {
        super(isMutable);
        this.array = array;
        this.size = size;
    }

    @Override
    public final ItemList mutableCopyWithCapacity(int capacity) {
        // Capacity below size is rejected. The copy keeps the first size elements, pads the rest
        // with nulls, and is always mutable.
        if (capacity < size) {
            throw new IllegalArgumentException();
        }
        Object[] copy = Arrays.copyOf(array, capacity);
        return new ObjectArrayList(copy, size, true);
    }

    public final void ensureIndexInRange(int index) {
        if (index < 0 || index >= size) {
            Notifier.indexError(ProtoUtil.concat("Index:", index, ", Size:", size));
        }
    }

    @Override
    public final void add(int index, Object element) {
        ensureMutable();
        // Insertion also accepts index == size, which appends, while get, set and remove accept
        // only indexes below size.
        if (index < 0 || index > size) {
            Notifier.indexError(ProtoUtil.concat("Index:", index, ", Size:", size));
            return;
        }
        Object[] array = this.array;
        int inserted = index + 1;
        if (size < array.length) {
            System.arraycopy(array, index, array, inserted, size - index);
        } else {
            // The new length is size*3/2+1, so 4 elements grow to 7. Elements before index are
            // copied in place and the rest shift by one, leaving a gap at index.
            Object[] grown = new Object[(size * 3) / 2 + 1];
            System.arraycopy(array, 0, grown, 0, index);
            System.arraycopy(this.array, index, grown, inserted, size - index);
            this.array = grown;
        }
        this.array[index] = element;
        size += 1;
        modCount += 1;
    }

    @Override
    public final Object get(int index) {
        ensureIndexInRange(index);
        return array[index];
    }

    @Override
    public final Object remove(int index) {
        ensureMutable();
        ensureIndexInRange(index);
        Object[] array = this.array;
        Object removed = array[index];
        // Removing the last element needs no shift.
        if (index < size - 1) {
            System.arraycopy(array, index + 1, array, index, size - index - 1);
        }
        size -= 1;
        modCount += 1;
        return removed;
    }

    @Override
    public final Object set(int index, Object element) {
        ensureMutable();
        ensureIndexInRange(index);
        Object[] array = this.array;
        Object previous = array[index];
        array[index] = element;
        modCount += 1;
        return previous;
    }

    @Override
    public final int size() {
        return size;
    }

    @Override
    public final boolean add(Object element) {
        ensureMutable();
        if (size == array.length) {
            array = Arrays.copyOf(array, (size * 3) / 2 + 1);
        }
        array[size++] = element;
        modCount += 1;
        return true;
    }
}
