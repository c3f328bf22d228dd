/*
 * Implementers hand out their LifecycleEvents through getLifecycle.
 */
package unnamed;

/** androidx's LifecycleOwner. */
public interface EventArg {
    LifecycleEvents getLifecycle();
}
