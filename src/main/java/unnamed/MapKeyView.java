/*
 * Collection of a map's keys that answers membership through the map and takes its iteration and
 * array copies from a parallel list.
 */
package unnamed;

import java.util.Iterator;

public final class MapKeyView extends ImmutableCollectionBase {
    public final transient ReadOnlyMap map;
    public final transient ReadOnlyList list;

    public MapKeyView(ReadOnlyMap map, ReadOnlyList list) {
        this.map = map;
        this.list = list;
    }

    @Override
    public final int copyInto(Object[] dest) {
        return this.list.copyInto(dest);
    }

    @Override
    public final boolean contains(Object object) {
        // A key counts as present only when its lookup returns non-null.
        return this.map.get(object) != null;
    }

    @Override
    public final Iterator iterator() {
        return this.list.listIterator(0);
    }

    @Override
    public final int size() {
        this.map.getClass();
        return 1;
    }
}
