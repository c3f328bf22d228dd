/*
 * Holds the cause of an exceptional completion, plus a handled flag kept as an int so an atomic
 * field updater can change it.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public class CompletedExceptionally {
    public static final AtomicIntegerFieldUpdater HANDLED_UPDATER;
    public final Throwable cause;
    private volatile int _handled;
    
    static {
        HANDLED_UPDATER = AtomicIntegerFieldUpdater.newUpdater(CompletedExceptionally.class, "_handled");
    }
    
    public CompletedExceptionally(final Throwable cause, final boolean handled) {
        this.cause = cause;
        this._handled = (handled ? 1 : 0);
    }
    
    @Override
    public final String toString() {
        // Example: an IOException cause prints as CompletedExceptionally[java.io.IOException]; a
        // subclass shows its own simple name.
        return this.getClass().getSimpleName() + '[' + this.cause + ']';
    }
}
