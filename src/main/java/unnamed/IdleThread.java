package unnamed;

import android.os.Process;

public final class IdleThread
        extends Thread {
    @Override
    public final void run() {
        Process.setThreadPriority(Process.THREAD_PRIORITY_LOWEST);
        //noinspection SynchronizeOnThis
        synchronized (this) {
            try {
                while (true) {
                    wait();
                }
            } catch (InterruptedException e) {
                // An interrupt ends the thread.
            }
        }
    }

    /**
     * Constructs a new {@code Thread} that waits until it is interrupted.
     *
     * @param group      the {@code ThreadGroup} to which the {@code Thread} will belong.
     * @param threadName the name for the {@code Thread} being created.
     */
    public IdleThread(ThreadGroup group, String threadName) {
        super(group, threadName);
    }
}
