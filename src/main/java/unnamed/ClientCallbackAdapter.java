package unnamed;

public final class ClientCallbackAdapter implements ResultCallback {

    public final ClientSession sessionSink;

    public ClientCallbackAdapter(ClientSession sessionSink) {
        this.sessionSink = sessionSink;
    }

    @Override
    public final void onResult(EventSource source, EventArg arg) {
        // Only a null check on sessionSink; the result and its source are ignored.
        sessionSink.getClass();
    }
}
