/*
 * A base iterator holding an int kind that is fixed at construction.
 */
package unnamed;

import java.util.Iterator;

/** An iterator whose remove always throws. */
public abstract class IteratorBase implements Iterator {
    public final int kind;

    protected IteratorBase(int kind) {
        this.kind = kind;
    }

    /**
     * Final, so no subclass can allow removal.
     */
    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
