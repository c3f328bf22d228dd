// Stand-in for the Flutter engine's Java embedding: plain and in-process, no Dart VM, no rendering.
package unnamed;

/**
 * Flutter stand-in: a named channel of the engine's messenger, for method calls and, as the audio
 * channel, for messages: {@link #send} gives one to the Dart side. Nothing in the app reads what
 * the Dart side sends there, so the handler set with {@link #setDataHandler} is not kept. The kind
 * is not read.
 */
public final class NativeChannel extends MethodChannelWrapper {
    public NativeChannel(Messenger messenger, String name, int kind) {
        super(messenger, name);
    }

    public void setDataHandler(DataHandler handler) {
    }

    /** Sends one message to the Dart side. */
    public void send(Object message) {
        messenger.sendToDart(name, message);
    }
}
