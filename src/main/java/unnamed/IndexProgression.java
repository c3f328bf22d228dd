/*
 * An inclusive stepped range of ints that IndexIterator walks from first to last.
 */
package unnamed;

import java.util.Iterator;

public final class IndexProgression implements Iterable<Integer> {
    public final int first;
    public final int last;
    public final int step;

    public IndexProgression(int first, int end, int step) {
        this.first = first;
        // IndexIterator stops only by equality with last, so last comes from a StepRange over the
        // same bounds rather than from end itself.
        this.last = new StepRange(first, end, step).last;
        this.step = step;
    }

    @Override
    public Iterator<Integer> iterator() {
        return new IndexIterator(first, last, step);
    }
}
