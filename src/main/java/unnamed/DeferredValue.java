/*
 * Holds a lock object and two volatile fields that both start at the shared UNSET sentinel.
 */
package unnamed;

@SuppressWarnings("NullAway.Init")
public class DeferredValue {

    public static final Object UNSET = new Object();

    public final Object monitor;

    public volatile Object value;

    public volatile Object slot;

    public DeferredValue() {
        this.monitor = new Object();
        new Initializer();
        this.value = this.slot = UNSET;
    }

    /**
     * Uses the given LockOwner as the monitor instead of a fresh private object.
     */
    public DeferredValue(LockOwner monitor) {
        this.monitor = monitor;
        this.value = this.slot = UNSET;
    }

}
