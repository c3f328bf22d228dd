/*
 * Wraps another LoaderCallback so that, whichever outcome arrives, the wrapped callback hears it
 * first and the executor is shut down afterwards.
 */
package unnamed;

import java.util.concurrent.ThreadPoolExecutor;

/** Hands the load's outcome on, then shuts the loading thread down. */
public final class FontLoadCallback extends LoaderCallback {
    public final LoaderCallback callback;
    public final ThreadPoolExecutor executor;

    public FontLoadCallback(LoaderCallback callback, ThreadPoolExecutor executor) {
        this.callback = callback;
        this.executor = executor;
    }

    @Override
    public void onError(Throwable t) {
        try {
            callback.onError(t);
        } finally {
            // This is in finally so the executor stops even when the wrapped callback throws;
            // tasks already submitted still run after shutdown.
            executor.shutdown();
        }
    }

    @Override
    public void onSuccess(LoadedFont font) {
        try {
            callback.onSuccess(font);
        } finally {
            executor.shutdown();
        }
    }
}
