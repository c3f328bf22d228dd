package unnamed;

/**
 * ProcessLifecycle's delayed pause (kind 5): when no activity is resumed it sends ON_PAUSE, and
 * when none is started either, ON_STOP.
 */
public final class TaggedRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public TaggedRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        ProcessLifecycle lifecycle = (ProcessLifecycle) target;
        if (lifecycle.resumedCount == 0) {
            lifecycle.isFirstResume = true;
            lifecycle.lifecycleRegistry.handleEvent(EventSink.ON_PAUSE);
        }
        if (lifecycle.startedCount == 0 && lifecycle.isFirstResume) {
            lifecycle.lifecycleRegistry.handleEvent(EventSink.ON_STOP);
            lifecycle.isFirstStart = true;
        }
    }
}
