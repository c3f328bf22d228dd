package unnamed;

/** Completes the future handed out for a pending call. */
public final class Key2 {
    public final CompletionTask future = new CompletionTask();
}
