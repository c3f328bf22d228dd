package unnamed;

/** The action after a confirmed recognizer.seek: results for this revision may now move the location. */
public final class SeekAction implements Runnable {
    public final int revision;
    public final SpeechRecognizerController controller;

    public SeekAction(int revision, SpeechRecognizerController controller) {
        this.revision = revision;
        this.controller = controller;
    }

    @Override
    public final void run() {
        if (controller.revision == revision) {
            controller.canResume = true;
        }
    }
}
