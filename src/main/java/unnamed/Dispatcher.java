package unnamed;

public interface Dispatcher {
    /** False when the continuation may be resumed at once in the current thread. */
    boolean isDispatchNeeded();

    void dispatch(CoroutineContext context, Runnable block);
}
