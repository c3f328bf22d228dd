// Stand-in for the Flutter engine's Java embedding: plain and in-process, no Dart VM, no rendering.
package unnamed;

/** Flutter stand-in: the handler set on a method channel (Flutter's MethodCallHandler). */
public interface ChannelCallHandler {
    void onMethodCall(ChannelCall call, PendingCallback result);
}
