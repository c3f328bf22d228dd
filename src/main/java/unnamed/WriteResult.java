package unnamed;

/** A result that RecordWriter writes. */
public interface WriteResult {
}
