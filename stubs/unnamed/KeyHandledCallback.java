// Stand-in for the Flutter engine's Java embedding: plain and in-process, no Dart VM, no rendering.
package unnamed;

/** Flutter stand-in: told whether the framework handled a key event. */
public interface KeyHandledCallback {
    void onHandled(boolean handled);
}
