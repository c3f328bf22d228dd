/*
 * Steps from first toward last by step and includes last. nextInt stops only when it reaches last
 * exactly, so last must lie on the step grid from first.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class IndexIterator implements Iterator<Integer> {
    private final int last;
    private final int step;
    public boolean hasMore;
    private int next;

    public IndexIterator(int first, int last, int step) {
        this.last = last;
        this.step = step;
        // Starts empty when first is already past last in the step's direction. A step of 0 takes
        // the descending test.
        this.hasMore = step > 0 ? first <= last : first >= last;
        this.next = first;
    }

    @Override
    public boolean hasNext() {
        return hasMore;
    }

    @Override
    public Integer next() {
        return nextInt();
    }

    public int nextInt() {
        int value = next;
        // Example: first 0, last 4, step 2 yields 0, 2 and 4, and reaching 4 clears hasMore.
        if (value == last) {
            if (!hasMore) {
                throw new NoSuchElementException();
            }
            hasMore = false;
        } else {
            next += step;
        }
        return value;
    }
}
