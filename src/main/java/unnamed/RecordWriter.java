package unnamed;

/**
 * A sink for structured output whose methods take blocks, numeric values, styles and results. It
 * also answers a size query for a block through measure and reports readiness through isReady.
 */
public interface RecordWriter
{
    public abstract void beginBlock(Block style);

    public abstract void setFlag(boolean flag);

    public abstract void writePoint(int left, double x, double y);

    public abstract void writePair(int left, int right);

    public abstract void endBlock(Block style);

    public abstract void writeStyle(StyleSpec style, Notifier updater);

    public abstract void writeByte(int b);

    public abstract void writeResult(WriteResult result);

    public abstract long measure(Block style);

    public abstract void writeCount(int value);

    public abstract boolean isReady();
}
