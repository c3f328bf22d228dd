package unnamed;

/** A style that RecordWriter writes. */
public interface StyleSpec {
}
