// Stand-in for ML Kit's text recognizer (com.google.mlkit vision text), as ImageTextRecognizer calls it: the OCR work is done by Debian's tesseract.
package unnamed;

import android.graphics.Bitmap;
import android.util.Log;

/** ML Kit's InputImage: the bitmap to recognise. */
public final class RecognitionImage {
    public final Bitmap bitmap;

    public RecognitionImage(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    /** ML Kit logs each input image it is given; this logs the same facts. */
    public static void recordCreation(int format, int height, int width, int byteCount, long startedAtMs) {
        Log.d("RecognitionImage", "input image format " + format + ", " + width + "x" + height + ", " + byteCount + " bytes, created at " + startedAtMs);
    }
}
