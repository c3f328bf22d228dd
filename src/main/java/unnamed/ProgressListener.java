package unnamed;

/** Handed to AudioExtractor with the picker it extracts for; nothing is called on it. */
public final class ProgressListener {
    public ProgressListener(int kind, ImageTextRecognizer recognizer) {
    }
}
