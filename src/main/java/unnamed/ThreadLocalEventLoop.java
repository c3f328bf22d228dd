/*
 * Gives each thread its own EventLoop, created on that thread's first request.
 */
package unnamed;

public abstract class ThreadLocalEventLoop {
    private static final ThreadLocal<EventLoop> LOOP = ThreadLocal.withInitial(EventLoop::new);

    public static EventLoop getEventLoop() {
        return LOOP.get();
    }
}
