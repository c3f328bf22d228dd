/*
 * Executor that forwards each runnable to a delegate. If the delegate throws a RuntimeException,
 * it settles the related work and then rethrows the same exception.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class FallbackExecutor implements Executor {
    public final Executor delegate;
    public final ValueHolder requestHolder;
    public final AudioHandler task;
    public final CompletionTaskSource completer;
    
    public FallbackExecutor(final Executor delegate, final ValueHolder requestHolder, final AudioHandler task, final CompletionTaskSource completer) {
        this.delegate = delegate;
        this.requestHolder = requestHolder;
        this.task = task;
        this.completer = completer;
    }
    
    @Override
    public final void execute(final Runnable runnable) {
        try {
            this.delegate.execute(runnable);
        }
        catch (RuntimeException ex) {
            // A cancelled request cancels the task. Otherwise the completer's future fails with
            // the exception.
            if (((Request)this.requestHolder.value).isCancelled()) {
                this.task.cancel();
            }
            else {
                this.completer.future.setException(ex);
            }
            throw ex;
        }
    }
}
