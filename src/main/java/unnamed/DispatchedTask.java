/*
 * Runs a continuation's resumption on a dispatcher. run takes the pending state and installs the
 * delegate's thread context. It then resumes the wrapped continuation and restores the previous
 * context. A CompletedExceptionally state becomes an ExceptionalResult that carries its cause, and
 * handleFatalException rethrows any throwable that escapes this path as an Error.
 */
package unnamed;

import java.util.concurrent.CancellationException;

/** A continuation's resumption, run on its dispatcher. */
public abstract class DispatchedTask implements Runnable {
    public int resumeMode;

    protected DispatchedTask(int resumeMode) {
        this.resumeMode = resumeMode;
    }

    public abstract void cancel(Object state, CancellationException cause);

    public abstract Continuation getDelegate();

    public abstract Object takeState();

    @Override
    public final void run() {
        try {
            // getDelegate must return a DispatchedContinuation; a failed cast ends in
            // handleFatalException like any other failure.
            DispatchedContinuation delegate = (DispatchedContinuation) getDelegate();
            ContinuationDelegate continuation = delegate.continuation;
            Object state = takeState();
            Object previous = ThreadContexts.updateThreadContext(continuation.context, delegate.context);
            try {
                continuation.resumeWith(state instanceof CompletedExceptionally
                        ? new ExceptionalResult(((CompletedExceptionally) state).cause) : state);
            } finally {
                // This is in finally so the previous thread context comes back even when
                // resumeWith throws.
                ThreadContexts.restoreThreadContext(continuation.context, previous);
            }
        } catch (Throwable e) {
            handleFatalException(e, null);
        }
    }

    /** Throws a failure of the dispatch machinery itself. */
    public final void handleFatalException(Throwable exception, Throwable finallyException) {
        if (exception == null && finallyException == null) {
            return;
        }
        if (exception != null && finallyException != null) {
            exception.addSuppressed(finallyException);
        }
        throw new Error("Fatal exception in coroutines machinery for " + this,
                exception != null ? exception : finallyException);
    }
}
