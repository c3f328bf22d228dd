/*
 * Process-wide lifecycle owner singleton that exposes one LifecycleEvents registry.
 * activityResumed counts resumes and acts only when the count goes from zero to one.
 */
package unnamed;

import android.os.Handler;

public final class ProcessLifecycle implements EventArg {
    public static final ProcessLifecycle INSTANCE = new ProcessLifecycle();

    public Handler handler;

    public int startedCount;
    public int resumedCount;
    public boolean isFirstResume = true;
    public boolean isFirstStart = true;
    public final LifecycleEvents lifecycleRegistry = new LifecycleEvents(this);
    public final TaggedRunnable delayedPauseRunnable = new TaggedRunnable(5, this);

    public final TaggedAction initializationRunnable = new TaggedAction(16, this);

    @Override
    public final LifecycleEvents getLifecycle() {
        return lifecycleRegistry;
    }

    /**
     * The first time the count reaches one, ON_RESUME is dispatched directly. On later transitions
     * to one, the pending delayed pause is cancelled instead, so handler must be set before then.
     */
    public final void activityResumed() {
        int i = this.resumedCount + 1;
        this.resumedCount = i;
        if (i == 1) {
            if (this.isFirstResume) {
                this.lifecycleRegistry.handleEvent(EventSink.ON_RESUME);
                this.isFirstResume = false;
                return;
            }
            Handler handler = this.handler;
            // getClass() here only makes a null handler fail fast with NullPointerException.
            handler.getClass();
            handler.removeCallbacks(delayedPauseRunnable);
        }
    }
}
