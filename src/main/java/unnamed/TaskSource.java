package unnamed;

/** Play services' TaskCompletionSource: completes its task. */
public final class TaskSource {
    public final CompletionTask task = new CompletionTask();

    public void setError(Exception e) {
        task.setException(e);
    }
}
