// Stand-in for the Flutter engine's Java embedding: plain and in-process, no Dart VM, no rendering.
package unnamed;

/** Flutter stand-in: holds the restoration data the framework sent back. */
public final class ByteHolder {
    public byte[] bytes;
}
