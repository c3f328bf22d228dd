package unnamed;

/** The context a thread is running a continuation in, set while it runs and restored after. */
public abstract class ThreadContexts {
    private static final ThreadLocal<Object> CURRENT = new ThreadLocal<>();

    /** The value a continuation of this context installs in the thread. */
    public static Object newThreadContext(CoroutineContext context) {
        return context;
    }

    /** Installs value and returns what the thread held before. */
    public static Object updateThreadContext(CoroutineContext context, Object value) {
        Object previous = CURRENT.get();
        CURRENT.set(value);
        return previous;
    }

    public static void restoreThreadContext(CoroutineContext context, Object previous) {
        CURRENT.set(previous);
    }
}
