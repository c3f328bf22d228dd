package unnamed;

/** An immutable sequence of bytes; the tree uses only the empty one. */
public class ByteString {
    public static final ByteString EMPTY = new ByteString();
}
