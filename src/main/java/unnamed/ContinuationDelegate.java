/*
 * A stack frame with a fixed coroutine context; each subclass defines how a result resumes it.
 */
package unnamed;

/** The continuation a dispatched continuation wraps. */
public abstract class ContinuationDelegate implements StackFrame {
    public final CoroutineContext context;

    protected ContinuationDelegate(CoroutineContext context) {
        this.context = context;
    }

    public abstract void resumeWith(Object result);
}
