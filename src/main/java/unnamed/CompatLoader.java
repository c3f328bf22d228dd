package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/** emoji2's EmojiCompat load state: callbacks wait for the load and are told on the main thread. */
public final class CompatLoader {
    public final Object config;
    public final ReadWriteLock lock = new ReentrantReadWriteLock();
    public int loadState;
    public final Set pendingCallbacks = new LinkedHashSet();
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    public CompatLoader(Object config) {
        this.config = config;
    }

    /** Marks the load failed (state 2) and tells every waiting callback. */
    public void onLoadFailed(Throwable error) {
        ArrayList callbacks = new ArrayList();
        lock.writeLock().lock();
        try {
            loadState = 2;
            callbacks.addAll(pendingCallbacks);
            pendingCallbacks.clear();
        } finally {
            lock.writeLock().unlock();
        }
        mainHandler.post(new LoadCompleteTask(callbacks, loadState, error));
    }
}
