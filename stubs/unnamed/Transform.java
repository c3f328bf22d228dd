// Stand-in for ML Kit's text recognizer (com.google.mlkit vision text), as ImageTextRecognizer calls it: the OCR work is done by Debian's tesseract.
package unnamed;

/** Maps recogniser output into text parts; kind 9 turns a block into its lines. */
public final class Transform {
    public final int kind;

    public Transform(int kind) {
        this.kind = kind;
    }

    public Object apply(Object item) {
        ValueList lines = new ValueList();
        for (String line : ((String) item).split("\n")) {
            lines.add(line);
        }
        return lines;
    }
}
