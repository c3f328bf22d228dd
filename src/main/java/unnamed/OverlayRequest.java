package unnamed;

/** A prompt.floating call waiting for its overlay, also named SessionRequest and FloatingRequest. */
public class OverlayRequest {
    // The script text; the speech session is started with it.
    public final String sessionId;
    public final ScrollState options;
    public final PendingCallback result;

    public OverlayRequest(String sessionId, ScrollState options, PendingCallback result) {
        this.sessionId = sessionId;
        this.options = options;
        this.result = result;
    }
}
