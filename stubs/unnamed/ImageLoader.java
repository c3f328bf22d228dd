// Stand-in for ML Kit's text recognizer (com.google.mlkit vision text), as ImageTextRecognizer calls it: the OCR work is done by Debian's tesseract.
package unnamed;

/** ML Kit's image utilities: only their logger is used. */
public final class ImageLoader {
    public static final TaggedLogger LOGGER = new TaggedLogger("MLKitImageUtils");
}
