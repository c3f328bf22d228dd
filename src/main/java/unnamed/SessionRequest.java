package unnamed;

/** The name TaskCallback gives OverlayRequest. */
public class SessionRequest extends OverlayRequest {
    public SessionRequest(String sessionId, ScrollState options, PendingCallback result) {
        super(sessionId, options, result);
    }
}
