package unnamed;

import java.nio.ByteBuffer;

/** Flutter stand-in: the reply to a binary message (Flutter's BinaryMessenger.BinaryReply). */
public interface BinaryReply {
    void success(ByteBuffer reply);
}
