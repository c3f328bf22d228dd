/*
 * Reports a finished load to a collection of InitCallback objects when it is run. Callbacks are
 * told in the collection's iteration order, and error is passed to onFailed as it is, even if
 * null.
 */
package unnamed;

import java.util.Collection;

/** Tells each waiting InitCallback how loading ended: state 1 is success, anything else failure. */
public final class LoadCompleteTask implements Runnable {
    public final Collection callbacks;
    public final int loadState;
    public final Throwable error;

    public LoadCompleteTask(Collection callbacks, int loadState, Throwable error) {
        this.callbacks = callbacks;
        this.loadState = loadState;
        this.error = error;
    }

    @Override
    public void run() {
        // Each element must be an InitCallback or a ClassCastException is thrown. An empty
        // collection does nothing, and a callback that throws stops the later ones from being
        // told.
        for (Object callback : callbacks) {
            // Only the value 1 selects onInitialized; any other value, such as 0 or 2, selects
            // onFailed.
            if (loadState == 1) {
                ((InitCallback) callback).onInitialized();
            } else {
                ((InitCallback) callback).onFailed(error);
            }
        }
    }
}
