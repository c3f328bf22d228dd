package unnamed;

/** An immutable sequence of bytes. */
public class ByteString {
    public static final ByteString EMPTY = new ByteString(new byte[0]);
    private final byte[] bytes;

    protected ByteString(byte[] bytes) {
        this.bytes = bytes;
    }
}
