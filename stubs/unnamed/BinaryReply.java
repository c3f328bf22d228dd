// Stand-in for the Flutter engine's Java embedding: plain and in-process, no Dart VM, no rendering.
package unnamed;

import java.nio.ByteBuffer;

/** Flutter stand-in: the reply to a binary message (Flutter's BinaryMessenger.BinaryReply). */
public interface BinaryReply {
    void success(ByteBuffer reply);
}
