package unnamed;

/**
 * The overlay's callback when scrolling starts under AI follow-reading: like speech.manualEnd, the
 * speech session seeks to the text location at the top of the window. The kind is the lambda's
 * number; only 3 exists.
 */
public final class EventChannel {
    public final FloatingPromptController controller;

    public EventChannel(int kind, FloatingPromptController controller) {
        this.controller = controller;
    }

    public final void invoke(int location) {
        ((SpeechRecognizerController) this.controller.recognizerProvider.get()).seek(location);
    }
}
