/*
 * A ByteString subclass with its own shared EMPTY instance, separate from ByteString.EMPTY.
 */
package unnamed;

public final class ByteData extends ByteString {
    public static final ByteData EMPTY = new ByteData();
}
