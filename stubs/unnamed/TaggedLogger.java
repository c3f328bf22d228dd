// Stand-in for ML Kit's text recognizer (com.google.mlkit vision text), as ImageTextRecognizer calls it: the OCR work is done by Debian's tesseract.
package unnamed;

import android.util.Log;

/** ML Kit's GmsLogger. */
public final class TaggedLogger {
    public final String tag;

    public TaggedLogger(String tag) {
        this.tag = tag;
    }

    public void error(String tag, String message, Throwable failure) {
        Log.e(this.tag, tag + ": " + message, failure);
    }
}
