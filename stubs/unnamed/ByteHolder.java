package unnamed;

/** Flutter stand-in: holds the restoration data the framework sent back. */
public final class ByteHolder {
    public byte[] bytes;
}
