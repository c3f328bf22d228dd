package unnamed;

/**
 * The overlay's callback when scrolling stops under AI follow-reading: like speech.manualBegin,
 * the speech session pauses for the reader. The kind is the lambda's number; only 0 exists.
 */
public final class ControllerAction {
    public final FloatingPromptController controller;

    public ControllerAction(int kind, FloatingPromptController controller) {
        this.controller = controller;
    }

    public final void invoke() {
        ((SpeechRecognizerController) this.controller.recognizerProvider.get()).resume();
    }
}
