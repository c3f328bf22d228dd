package unnamed;

/**
 * The reply to recognizer.pause and recognizer.seek: the action runs only while the session and
 * the revision the call was sent with are still current.
 */
public final class RevisionResult implements CallResult {
    public final SpeechRecognizerController controller;
    public final String sessionId;
    public final int revision;
    public final Runnable action;

    public RevisionResult(SpeechRecognizerController controller, String sessionId, int revision, Runnable action) {
        this.controller = controller;
        this.sessionId = sessionId;
        this.revision = revision;
        this.action = action;
    }

    @Override
    public final void success(Object result) {
        if (controller.isCurrentSession(sessionId) && controller.revision == revision) {
            action.run();
        }
    }

    @Override
    public final void error(String errorCode, String errorMessage, Object errorDetails) {
        controller.onError(sessionId, errorMessage == null ? "" : errorMessage);
    }

    @Override
    public final void notImplemented() {
    }
}
