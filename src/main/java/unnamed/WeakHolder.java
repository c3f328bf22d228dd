/*
 * Holds an Owner weakly, so this holder alone does not keep it reachable.
 */
package unnamed;

import java.lang.ref.WeakReference;

public final class WeakHolder {
    public final WeakReference reference;

    public WeakHolder(Owner owner) {
        WeakReference weakRef = new WeakReference(owner);
        this.reference = weakRef;
    }
}
