/*
 * Loader callback that completes a CompatLoader through the DeferredValue holder. Failures go to
 * the loader's onLoadFailed. On success it stores the font and a new GlyphLookup in the holder,
 * sets the loader's loadState to 1 and flushes its pending callbacks.
 */
package unnamed;

import java.util.ArrayList;
import java.util.concurrent.locks.ReadWriteLock;

public final class SessionCallback extends LoaderCallback {
    public final DeferredValue holder;
    
    public SessionCallback(final DeferredValue holder) {
        this.holder = holder;
    }
    
    @Override
    public final void onError(final Throwable t) {
        ((CompatLoader)this.holder.monitor).onLoadFailed(t);
    }
    
    @Override
    public final void onSuccess(final LoadedFont slot) {
        final DeferredValue holder = this.holder;
        holder.slot = slot;
        holder.value = new GlyphLookup((LoadedFont)holder.slot, new PriorityConfigs(5), ((CompatLoader)holder.monitor).config);
        final CompatLoader loader = (CompatLoader)holder.monitor;
        final ArrayList list = new ArrayList<>();
        ((ReadWriteLock)loader.lock).writeLock().lock();
        try {
            loader.loadState = 1;
            list.addAll(loader.pendingCallbacks);
            loader.pendingCallbacks.clear();
        }
        finally {
            ((ReadWriteLock)loader.lock).writeLock().unlock();
        }
        loader.mainHandler.post(new LoadCompleteTask(list, loader.loadState, null));
    }
}
