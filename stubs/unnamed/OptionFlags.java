// Stand-in for ML Kit's text recognizer (com.google.mlkit vision text), as ImageTextRecognizer calls it: the OCR work is done by Debian's tesseract.
package unnamed;

/** ML Kit's logging tag for the chosen options. */
public final class OptionFlags {
    public final Object type;

    private OptionFlags(Object type) {
        this.type = type;
    }

    public static Object from(Object type) {
        return new OptionFlags(type);
    }
}
