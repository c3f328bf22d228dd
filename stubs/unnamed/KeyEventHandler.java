// Stand-in for the Flutter engine's Java embedding: plain and in-process, no Dart VM, no rendering.
package unnamed;

/** Flutter stand-in: the reply to a key event sent to the framework. */
public interface KeyEventHandler {
    void onKeyEventResult(Object reply);
}
