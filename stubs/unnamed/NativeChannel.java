// Stand-in for the Flutter engine's Java embedding: plain and in-process, no Dart VM, no rendering.
package unnamed;

/**
 * Flutter stand-in: a named channel of the engine's messenger. Kind 1 carries method calls; kind 0
 * is a message channel (the audio channel): messages go to the Dart side with {@link #send} and
 * what the Dart side sends reaches the handler set with {@link #setDataHandler}.
 */
public final class NativeChannel extends MethodChannelWrapper {
    public final int kind;

    public NativeChannel(Messenger messenger, String name, int kind) {
        super(messenger, name);
        this.kind = kind;
    }

    public void setDataHandler(DataHandler handler) {
        messenger.setMessageHandler(name, handler);
    }

    /** Sends one message to the Dart side. */
    public void send(Object message) {
        messenger.sendToDart(name, message);
    }
}
