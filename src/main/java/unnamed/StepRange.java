package unnamed;

/** The progression first..end by step; last is the final value it reaches. */
public final class StepRange {
    public final int first;
    public final int last;
    public final int step;

    public StepRange(int first, int end, int step) {
        this.first = first;
        this.step = step;
        if (step > 0) {
            this.last = first >= end ? end : end - Math.floorMod(Math.floorMod(end, step) - Math.floorMod(first, step), step);
        } else {
            this.last = first <= end ? end : end + Math.floorMod(Math.floorMod(first, -step) - Math.floorMod(end, -step), -step);
        }
    }
}
