// Stand-in for ML Kit's text recognizer (com.google.mlkit vision text), as ImageTextRecognizer calls it: the OCR work is done by Debian's tesseract.
package unnamed;

/** ML Kit's TextRecognizerOptions: which scripts to read (tesseract's language names). */
public final class RecognizerOptions {
    public final String languages = "chi_sim+eng";

    public String getType() {
        return languages;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof RecognizerOptions && ((RecognizerOptions) other).languages.equals(languages);
    }

    @Override
    public int hashCode() {
        return languages.hashCode();
    }
}
