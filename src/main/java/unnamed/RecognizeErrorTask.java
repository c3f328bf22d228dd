package unnamed;

/** Posted to the main thread to answer a media pick with its error. */
public final class RecognizeErrorTask implements Runnable {
    public final ImageTextRecognizer recognizer;
    public final PendingCallback callback;
    public final String message;

    public RecognizeErrorTask(ImageTextRecognizer recognizer, PendingCallback callback, String message, MutableRef failureMessage, int kind) {
        this.recognizer = recognizer;
        this.callback = callback;
        this.message = message;
    }

    @Override
    public void run() {
        recognizer.onError(callback, message);
    }
}
