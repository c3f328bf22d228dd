package unnamed;

/**
 * The handler of the audio channel. Audio flows only from the app to the Dart side; the tree holds
 * no use for what the Dart side may send on this channel, so the handler takes nothing.
 */
public final class DataHandler {
    public DataHandler(int kind, SpeechRecognizerController controller) {
    }
}
