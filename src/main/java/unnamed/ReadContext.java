package unnamed;

/** What a ByteBufferReader reads into. */
public interface ReadContext {
}
