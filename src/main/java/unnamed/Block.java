package unnamed;

/** A block that RecordWriter begins, measures and ends. */
public interface Block {
}
