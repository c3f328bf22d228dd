/*
 * Reads binary data from a wrapped stream with a switchable byte order and counts consumed bytes
 * in position. readShort, readUnsignedShort, readInt and readLong assemble the bytes themselves so
 * they honor byteOrder, which starts as BIG_ENDIAN; readFloat and readDouble go through them. The
 * other reads delegate to a DataInputStream. Each read advances position by the bytes it expects
 * to consume. mark, reset and skipBytes throw UnsupportedOperationException, and readLine logs and
 * returns null.
 */
package unnamed;

import android.util.Log;

import java.io.ByteArrayInputStream;
import java.io.DataInput;
import java.io.DataInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteOrder;

public class ExifByteReader extends InputStream implements DataInput {
    /**
     * Allocated lazily by skipFully, and only when the stream will not skip.
     */
    public byte[] scratchBuffer;
    public final DataInputStream stream;
    /**
     * Running count of bytes consumed through this reader's methods, starting at 0.
     */
    public int position;
    public ByteOrder byteOrder;
    /**
     * Total input size when known, otherwise -1.
     */
    public int length;

    public ExifByteReader(InputStream inputStream) {
        this(inputStream, 0);
    }

    public ExifByteReader(InputStream inputStream, int length) {
        ByteOrder byteOrder = ByteOrder.BIG_ENDIAN;
        DataInputStream dataInputStream = new DataInputStream(inputStream);
        this.stream = dataInputStream;
        dataInputStream.mark(0);
        this.position = 0;
        this.byteOrder = byteOrder;
        // A wrapped ExifByteReader passes on its known length; any other stream leaves the length
        // at -1.
        if (inputStream instanceof ExifByteReader) {
            ExifByteReader reader = (ExifByteReader) inputStream;
            length = reader.length;
        } else {
            length = -1;
        }
        this.length = length;
    }

    public ExifByteReader(byte[] arr) {
        this(new ByteArrayInputStream(arr), 0);
        // The array size replaces the -1 set by the delegated constructor, because a
        // ByteArrayInputStream is not an ExifByteReader.
        int length = arr.length;
        this.length = length;
    }

    public final void skipFully(int n) throws IOException {
        int i = 0;
        int i2 = 0;
        // Each pass tries skip first, and when that moves nothing it reads up to 8192 bytes into
        // the scratch buffer instead. For n = 10000 with skip returning 0, reads of 8192 and then
        // 1808 bytes complete it.
        while (i2 < n) {
            int n2 = n - i2;
            i = (int) this.stream.skip(n2);
            if (i <= 0) {
                if (this.scratchBuffer == null) {
                    this.scratchBuffer = new byte[8192];
                }
                int n3 = Math.min(8192, n2);
                i = this.stream.read(this.scratchBuffer, 0, n3);
                // Only the read fallback detects end of stream, because skip just returns 0 there.
                if (i == -1) {
                    throw new EOFException("Reached EOF while skipping " + n + " bytes.");
                }
            }
            i2 += i;
        }
        // position advances by the full count only after all n bytes are consumed, so an EOF
        // leaves it unchanged.
        this.position += i2;
    }

    @Override
    public final int available() throws IOException {
        return this.stream.available();
    }

    @Override
    public final void mark(int a) {
        throw new UnsupportedOperationException("Mark is currently unsupported");
    }

    @Override
    public final int read() throws IOException {
        // position advances even when read returns -1 at end of stream.
        this.position++;
        return this.stream.read();
    }

    @Override
    public final boolean readBoolean() throws IOException {
        this.position++;
        return this.stream.readBoolean();
    }

    @Override
    public final byte readByte() throws IOException {
        this.position++;
        int read = this.stream.read();
        if (read >= 0) {
            return (byte) read;
        }
        throw new EOFException();
    }

    @Override
    public final char readChar() throws IOException {
        // DataInputStream.readChar always reads big-endian, whatever byteOrder holds.
        this.position += 2;
        return this.stream.readChar();
    }

    @Override
    public final double readDouble() throws IOException {
        // Built on readLong, so byteOrder and the position update apply here too.
        return Double.longBitsToDouble(readLong());
    }

    @Override
    public final float readFloat() throws IOException {
        return Float.intBitsToFloat(readInt());
    }

    @Override
    public final void readFully(byte[] bArr) throws IOException {
        this.position += bArr.length;
        this.stream.readFully(bArr);
    }

    @Override
    public final int readInt() throws IOException {
        this.position += 4;
        InputStream inputStream = this.stream;
        int read = inputStream.read();
        int read2 = inputStream.read();
        int read3 = inputStream.read();
        int read4 = inputStream.read();
        // read returns 0 to 255 or -1, so the OR is negative exactly when a byte was missing.
        if ((read | read2 | read3 | read4) < 0) {
            throw new EOFException();
        }
        // For the hex bytes 12 34 56 78, big-endian yields 0x12345678 and little-endian yields
        // 0x78563412. Any other byteOrder value, such as null, goes to Notifier.report and yields
        // 0.
        ByteOrder byteOrder = this.byteOrder;
        if (byteOrder != ByteOrder.LITTLE_ENDIAN) {
            if (byteOrder == ByteOrder.BIG_ENDIAN) {
                return (read << 24) + (read2 << 16) + (read3 << 8) + read4;
            }
            Notifier.report(this.byteOrder, "Invalid byte order: ");
            return 0;
        } else {
            return (read4 << 24) + (read3 << 16) + (read2 << 8) + read;
        }
    }

    @Override
    public final String readLine() {
        Log.d("ExifInterface", "Currently unsupported");
        return null;
    }

    @Override
    public final long readLong() throws IOException {
        this.position += 8;
        InputStream inputStream = this.stream;
        int read = inputStream.read();
        int read2 = inputStream.read();
        int read3 = inputStream.read();
        int read4 = inputStream.read();
        int read5 = inputStream.read();
        int read6 = inputStream.read();
        int read7 = inputStream.read();
        int read8 = inputStream.read();
        if ((read | read2 | read3 | read4 | read5 | read6 | read7 | read8) < 0) {
            throw new EOFException();
        }
        ByteOrder byteOrder = this.byteOrder;
        if (byteOrder != ByteOrder.LITTLE_ENDIAN) {
            if (byteOrder == ByteOrder.BIG_ENDIAN) {
                // Each byte is widened to long before shifting, because Java masks int shift
                // counts to five bits and a shift of 32 or more would wrap.
                return ((long) read << 56) + ((long) read2 << 48) + ((long) read3 << 40) + ((long) read4 << 32)
                        + ((long) read5 << 24) + ((long) read6 << 16) + ((long) read7 << 8) + read8;
            }
            Notifier.report(this.byteOrder, "Invalid byte order: ");
            return 0;
        } else {
            return ((long) read8 << 56) + ((long) read7 << 48) + ((long) read6 << 40) + ((long) read5 << 32)
                    + ((long) read4 << 24) + ((long) read3 << 16) + ((long) read2 << 8) + read;
        }
    }

    @Override
    public final short readShort() throws IOException {
        this.position += 2;
        InputStream inputStream = this.stream;
        int read = inputStream.read();
        int read2 = inputStream.read();
        if ((read | read2) < 0) {
            throw new EOFException();
        }
        ByteOrder byteOrder = this.byteOrder;
        if (byteOrder != ByteOrder.LITTLE_ENDIAN) {
            if (byteOrder == ByteOrder.BIG_ENDIAN) {
                // The cast keeps the sign: the bytes FF FE read big-endian give 0xFFFE, which is
                // returned as -2.
                return (short) ((read << 8) + read2);
            }
            Notifier.report(this.byteOrder, "Invalid byte order: ");
            return 0;
        } else {
            return (short) ((read2 << 8) + read);
        }
    }

    @Override
    public final String readUTF() throws IOException {
        this.position += 2;
        return this.stream.readUTF();
    }

    @Override
    public final int readUnsignedByte() throws IOException {
        this.position++;
        return this.stream.readUnsignedByte();
    }

    @Override
    public final int readUnsignedShort() throws IOException {
        this.position += 2;
        InputStream inputStream = this.stream;
        int read = inputStream.read();
        int read2 = inputStream.read();
        if ((read | read2) < 0) {
            throw new EOFException();
        }
        ByteOrder byteOrder = this.byteOrder;
        if (byteOrder != ByteOrder.LITTLE_ENDIAN) {
            if (byteOrder == ByteOrder.BIG_ENDIAN) {
                // With no cast, the bytes FF FE read big-endian give 65534.
                return (read << 8) + read2;
            }
            Notifier.report(this.byteOrder, "Invalid byte order: ");
            return 0;
        } else {
            return (read2 << 8) + read;
        }
    }

    @Override
    public final void reset() {
        throw new UnsupportedOperationException("Reset is currently unsupported");
    }

    @Override
    public final int skipBytes(int a) {
        throw new UnsupportedOperationException("skipBytes is currently unsupported");
    }

    @Override
    public final void readFully(byte[] b, int offset, int length) throws IOException {
        this.position += length;
        this.stream.readFully(b, offset, length);
    }

    @Override
    public final int read(byte[] b, int i, int i2) throws IOException {
        int read = this.stream.read(b, i, i2);
        // An end-of-stream result of -1 adds nothing to position.
        this.position += Math.max(read, 0);
        return read;
    }
}
