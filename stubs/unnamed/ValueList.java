// Stand-in for ML Kit's text recognizer (com.google.mlkit vision text), as ImageTextRecognizer calls it: the OCR work is done by Debian's tesseract.
package unnamed;

import java.util.ArrayList;

/** The lines of one text block. */
public final class ValueList extends ArrayList<String> {
}
