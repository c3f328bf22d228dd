/*
 * Resumes a wrapped continuation through its dispatcher or inline on the current thread's event
 * loop. resumeWith either stores the outcome in value and hands this object to the dispatcher or
 * to the loop's queue as a task, or runs the delegate directly with its thread context installed.
 * takeState later hands out the stored value.
 */
package unnamed;

import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class DispatchedContinuation extends DispatchedTask implements StackFrame, Continuation {
    
    /**
     * Volatile because UPDATER, an AtomicReferenceFieldUpdater, only works on volatile fields.
     */
    private volatile Object _reusableCancellableContinuation;

    public DispatchedContinuation(Dispatcher dispatcher, ContinuationDelegate continuation) {
        super(-1);
        this.dispatcher = dispatcher;
        this.continuation = continuation;
        value = Markers.UNDEFINED;
        // Captured once from the delegate's context and reinstalled around each inline resume.
        context = ThreadContexts.newThreadContext(continuation.context);
    }

    public final ContinuationDelegate continuation;

    public final Object context;

    public final Dispatcher dispatcher;
    public Object value;

    @Override
    public final StackFrame getCallerFrame() {
        ContinuationDelegate continuation = this.continuation;
        if (continuation != null)
            return continuation;
        return null;
    }

    @Override
    public final void cancel(Object state, CancellationException cause)
    {
        if (state instanceof ExceptionalResult) {
            throw null;
        }
    }

    @Override
    public final CoroutineContext getContext() {
        CoroutineContext ctx = continuation.context;
        return ctx;
    }

    @Override
    public final void resumeWith(Object result) {
        ContinuationDelegate continuation = this.continuation;
        CoroutineContext ctx = continuation.context;
        Throwable exception = Results.exceptionOrNull(result);
        Object newRes;
        // Failures are stored as CompletedExceptionally for the dispatched and queued paths, while
        // the inline path passes the original result.
        if (exception == null) newRes = result;
        else newRes = new CompletedExceptionally(exception, false);
        
        Dispatcher dispatcher = this.dispatcher;
        if (dispatcher.isDispatchNeeded()) {

            // Stored before dispatch so the state is in place whenever the dispatcher runs this
            // task.
            value = newRes;
            resumeMode = 0;

            dispatcher.dispatch(ctx, this);
            return;
        }

        EventLoop eventLoop = ThreadLocalEventLoop.getEventLoop();

        // When useCount is 0x100000000 or more, the continuation is appended to unconfinedQueue
        // instead of running on this stack; the queue is created on first use.
        if (eventLoop.useCount >= 0x100000000L) {
            value = newRes;
            resumeMode = 0;

            TaskQueue aldTasks = eventLoop.unconfinedQueue;
            if (aldTasks == null) {
                aldTasks = new TaskQueue();
                eventLoop.unconfinedQueue = aldTasks;
            }
            aldTasks.addLast(this);
        }
        else {
            eventLoop.incrementUseCount(true);
            try {
                ctx = continuation.context;
                Object prevContext = ThreadContexts.updateThreadContext(ctx, this.context);
                try {
                    continuation.resumeWith(result);
                } finally {
                    // Runs even when the delegate throws, so the previous context always comes
                    // back.
                    ThreadContexts.restoreThreadContext(ctx, prevContext);
                }
                // Drains pending unconfined events until processUnconfinedEvent returns false.
                while (eventLoop.processUnconfinedEvent())
                    ;
            }
            catch (Throwable e) {
                // useCount is decremented on every exit path, including when handleFatalException
                // itself throws.
                try {
                    this.handleFatalException(e, null);
                }
                catch (Throwable t) {
                    eventLoop.decrementUseCount();
                    throw t;
                }
            }

            eventLoop.decrementUseCount();
        }
    }

    @Override
    public final Continuation getDelegate() {
        return this;
    }

    @Override
    public final Object takeState() {
        Object _value = value;
        // Resetting to UNDEFINED means each stored value is handed out once.
        value = Markers.UNDEFINED;
        return _value;
    }

    @Override
    public final String toString() {
        return "DispatchedContinuation[" + dispatcher + ", " + DebugStrings.toDebugString(continuation) + ']';
    }

    static {
        UPDATER = AtomicReferenceFieldUpdater.newUpdater(DispatchedContinuation.class, Object.class, "_reusableCancellableContinuation");
    }

    public static final AtomicReferenceFieldUpdater UPDATER;
}
