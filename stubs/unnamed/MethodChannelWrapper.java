// Stand-in for the Flutter engine's Java embedding: plain and in-process, no Dart VM, no rendering.
package unnamed;

/** Flutter stand-in: a named method channel over the messenger. */
public class MethodChannelWrapper {
    public final Messenger messenger;
    public final String name;
    public final MethodChannel channel = new MethodChannel();

    public MethodChannelWrapper(Messenger messenger, String name) {
        this.messenger = messenger;
        this.name = name;
    }

    public void setHandler(ChannelCallHandler handler) {
        messenger.setCallHandler(name, handler);
    }

    /** Calls a Dart method; the reply may be null. */
    public void invoke(String method, Object arguments, CallResult reply) {
        messenger.invokeDart(name, method, arguments, reply);
    }

    public void invokeMethod(String method, Object arguments, CallResult reply) {
        invoke(method, arguments, reply);
    }
}
