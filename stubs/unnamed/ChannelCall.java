// Stand-in for the Flutter engine's Java embedding: plain and in-process, no Dart VM, no rendering.
package unnamed;

/** Flutter stand-in: one method call (Flutter's MethodCall), arguments as plain Java objects. */
public final class ChannelCall {
    public final String method;
    public final Object arguments;

    public ChannelCall(String method, Object arguments) {
        this.method = method;
        this.arguments = arguments;
    }
}
