/*
 * Subclasses SessionRequest without change and passes the session id, scroll options and pending
 * callback straight up.
 */
package unnamed;

/** The name FloatingPromptController gives OverlayRequest. */
public final class FloatingRequest extends SessionRequest {
    public FloatingRequest(String sessionId, ScrollState options, PendingCallback result) {
        super(sessionId, options, result);
    }
}
