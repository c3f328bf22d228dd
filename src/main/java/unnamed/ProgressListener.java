package unnamed;

/** Handed to AudioExtractor with the picker it extracts for. */
public final class ProgressListener {
    public final int kind;
    public final ImageTextRecognizer recognizer;

    public ProgressListener(int kind, ImageTextRecognizer recognizer) {
        this.kind = kind;
        this.recognizer = recognizer;
    }
}
