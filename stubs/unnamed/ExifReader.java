// Stand-in for ML Kit's text recognizer (com.google.mlkit vision text), as ImageTextRecognizer calls it: the OCR work is done by Debian's tesseract.
package unnamed;

import android.media.ExifInterface;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteOrder;

/** ML Kit's bundled ExifInterface, handed on to the platform's. */
public final class ExifReader {
    public final ByteOrder byteOrder = ByteOrder.BIG_ENDIAN;
    private final ExifInterface exif;

    public ExifReader(InputStream stream) throws IOException {
        this.exif = new ExifInterface(stream);
    }

    public ExifEntry getAttribute(String name) {
        String value = exif.getAttribute(name);
        return value == null ? null : new ExifEntry(value);
    }
}
