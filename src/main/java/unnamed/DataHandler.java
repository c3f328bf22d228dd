package unnamed;

/**
 * The handler of the audio channel. Audio flows only from the app to the Dart side; the tree holds
 * no use for what the Dart side may send on this channel, so such a message is taken and dropped.
 */
public final class DataHandler implements Messenger.MessageHandler {
    public DataHandler(int kind, SpeechRecognizerController controller) {
    }

    @Override
    public final void onMessage(Object message) {
    }
}
