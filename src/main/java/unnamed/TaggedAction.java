package unnamed;

/** ProcessLifecycle's activity initialization listener (kind 16) and its owner. */
public final class TaggedAction {
    public final int kind;
    public final Object target;

    public TaggedAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
