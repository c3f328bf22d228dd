package unnamed;

/** A task that completes once, with a result or an exception; later attempts are refused. */
public final class CompletionTask {
    private boolean complete;
    public Object result;
    public Throwable exception;

    public synchronized boolean trySetResult(Object value) {
        if (complete) {
            return false;
        }
        complete = true;
        result = value;
        return true;
    }

    public synchronized boolean setException(Throwable error) {
        if (complete) {
            return false;
        }
        complete = true;
        exception = error;
        return true;
    }
}
