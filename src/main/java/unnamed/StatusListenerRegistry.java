/*
 * Keeps two weakly keyed maps of listeners, each flagged active or not, and notifies them of a
 * Status. Each map is copied under its own lock, so the callbacks run without that lock held. The
 * other constructors fill the two fields differently: one stores a SparseIntArray and a default
 * provider. The other stores an owning registry and a listener, which onRemoved uses to take that
 * listener out of the owner's secondary map.
 */
package unnamed;

import android.util.SparseIntArray;

import com.google.android.gms.common.api.Status;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

public final class StatusListenerRegistry
        implements ResultListener, Registry {
    public Object primaryMap;

    public Object secondaryMap;

    public StatusListenerRegistry(int variant) {
        // Any variant other than 3 creates synchronized WeakHashMaps, so an entry disappears once
        // nothing else holds its key strongly.
        if (variant == 3) {
            primaryMap = new SparseIntArray();
            secondaryMap = DefaultProvider.INSTANCE;
        } else {
            primaryMap = Collections.synchronizedMap(new WeakHashMap<>());
            secondaryMap = Collections.synchronizedMap(new WeakHashMap<>());
        }
    }

    /**
     * Pairs an owning registry with one listener so that onRemoved can unregister that listener.
     */
    public StatusListenerRegistry(Object listenerRegistrationListenerContainer, Object listenerRegistrationListenerInstance) {
        secondaryMap = listenerRegistrationListenerContainer;
        primaryMap = listenerRegistrationListenerInstance;
    }

    /**
     * Notifies the entries flagged as active, or all entries when {@code force} is set.
     */
    public void notifyListeners(boolean force, Status status) {
        Map<Object, Boolean> statusKeys;
        // The HashMap copy iterates the map, and Collections.synchronizedMap requires that
        // iteration to hold the map's own lock. Listeners added or removed during dispatch do not
        // affect this pass.
        synchronized (((Map) primaryMap)) {
            statusKeys = new HashMap<>(((Map<Object, Boolean>) primaryMap));
        }

        Map<DeviceStatusListener, Boolean> deviceStatusListeners;
        synchronized (((Map) secondaryMap)) {
            deviceStatusListeners =
                    new HashMap<>(((Map<DeviceStatusListener, Boolean>) secondaryMap));
        }

        for (Map.Entry<Object, Boolean> entry : statusKeys.entrySet()) {
            // Each active key triggers its own dispatch.
            if (force || entry.getValue()) {
                Object statusKey = entry.getKey();
                // The key is only null-checked, because the dispatch call takes no argument.
                statusKey.getClass();
                Notifier.dispatch();
            }
        }

        for (Map.Entry<DeviceStatusListener, Boolean> entry : deviceStatusListeners.entrySet()) {
            // With force false, only entries flagged true receive an ErrorResult wrapping the
            // status; a null flag throws on unboxing.
            if (force || entry.getValue()) {
                DeviceStatusListener deviceStatusListener = entry.getKey();
                deviceStatusListener.onStatus(new ErrorResult(status));
            }
        }
    }

    /**
     * Ignores its argument. secondaryMap must hold the owning registry and primaryMap the
     * listener, as the two-argument constructor sets them.
     */
    @Override
    public void onRemoved(Request registrationIdentifierFuture) {
        ((Map) ((StatusListenerRegistry) secondaryMap).secondaryMap).remove((DeviceStatusListener) primaryMap);
    }

    public StatusListenerRegistry() {
    }
}
