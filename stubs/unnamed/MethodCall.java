// Stand-in for the Flutter engine's Java embedding: plain and in-process, no Dart VM, no rendering.
package unnamed;

/** Flutter stand-in: a pending call whose wrapper is the channel it came on. */
public final class MethodCall {
    public final Object wrapper;

    public MethodCall(Object wrapper) {
        this.wrapper = wrapper;
    }
}
