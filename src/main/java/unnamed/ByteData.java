package unnamed;

public final class ByteData extends ByteString {
    public static final ByteData EMPTY = new ByteData(new byte[0]);

    private ByteData(byte[] bytes) {
        super(bytes);
    }
}
