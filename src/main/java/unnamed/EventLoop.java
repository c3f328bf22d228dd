package unnamed;

/** A thread's loop of unconfined tasks. */
public final class EventLoop {
    private static final long UNCONFINED = 1L << 32;

    /** Unconfined users in the high 32 bits, other users in the low ones. */
    public long useCount;
    public TaskQueue unconfinedQueue;

    public final void incrementUseCount(boolean unconfined) {
        useCount += unconfined ? UNCONFINED : 1L;
    }

    public final void decrementUseCount() {
        useCount -= UNCONFINED;
    }

    /** Runs the next queued task; false when there was none. */
    public final boolean processUnconfinedEvent() {
        TaskQueue queue = unconfinedQueue;
        if (queue == null) {
            return false;
        }
        Runnable task = queue.pollFirst();
        if (task == null) {
            return false;
        }
        task.run();
        return true;
    }
}
