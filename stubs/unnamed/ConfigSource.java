// Stand-in for ML Kit's text recognizer (com.google.mlkit vision text), as ImageTextRecognizer calls it: the OCR work is done by Debian's tesseract.
package unnamed;

import java.util.List;

/** ML Kit's recogniser output: the whole text and its blocks. */
public final class ConfigSource {
    public final String name;
    public final List entries;

    public ConfigSource(String name, List entries) {
        this.name = name;
        this.entries = entries;
    }
}
