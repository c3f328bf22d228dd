/*
 * Defines a single callback that consumes bytes from a ByteBuffer along with a ReadContext and may
 * throw IOException.
 */
package unnamed;

import java.io.IOException;
import java.nio.ByteBuffer;

public interface ByteBufferReader {
    void read(ByteBuffer byteBuffer, ReadContext context) throws IOException;
}
