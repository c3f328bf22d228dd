/*
 * Implements ResultCallback by ignoring both arguments; onResult only null-checks the stored
 * session, throwing NullPointerException if it is null.
 */
package unnamed;

public final class ClientCallbackAdapter implements ResultCallback {

    public final ClientSession sessionSink;

    public ClientCallbackAdapter(ClientSession sessionSink) {
        this.sessionSink = sessionSink;
    }

    @Override
    public final void onResult(EventArg source, EventReceiver event) {
        sessionSink.getClass();
    }
}
