package unnamed;

/** Completes the future handed out for a pending call. */
public final class CompletionTaskSource {
    public final CompletionTask future = new CompletionTask();
}
