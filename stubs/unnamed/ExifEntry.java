// Stand-in for ML Kit's text recognizer (com.google.mlkit vision text), as ImageTextRecognizer calls it: the OCR work is done by Debian's tesseract.
package unnamed;

import java.nio.ByteOrder;

/** One EXIF attribute, as the platform's ExifInterface has already decoded it. */
public final class ExifEntry {
    public final String value;

    public ExifEntry(String value) {
        this.value = value;
    }

    /** The value was decoded with the file's own byte order, so the order given is not needed again. */
    public int getIntValue(ByteOrder byteOrder) {
        return Integer.parseInt(value);
    }
}
