/*
 * An AbstractList base with a mutability flag fixed at construction; subclasses call ensureMutable
 * before changing contents, and it throws UnsupportedOperationException when built immutable.
 */
package unnamed;

import java.util.AbstractList;

public abstract class AbstractItemList extends AbstractList implements ItemList {
    private boolean isMutable;

    protected AbstractItemList(boolean isMutable) {
        this.isMutable = isMutable;
    }

    protected final void ensureMutable() {
        if (!isMutable) {
            throw new UnsupportedOperationException();
        }
    }
}
