/*
 * Wraps a Resolver with a Lookup, and resolve fetches the Resolution stored under the given
 * dispatcher.
 */
package unnamed;

public final class ScopedResolver implements Resolver {
    public final Lookup resolver;
    public final Resolver inner;

    public ScopedResolver(Resolver resolver, Lookup lookup) {
        // getClass makes a null resolver fail at once with NullPointerException.
        resolver.getClass();
        this.resolver = lookup;
        // Unwrapping one level keeps inner from ever being a ScopedResolver; the lookup of the
        // wrapped resolver is dropped.
        if (resolver instanceof ScopedResolver) {
            ScopedResolver scopedResolver = (ScopedResolver) resolver;
            resolver = scopedResolver.inner;
        }
        this.inner = resolver;
    }

    public final Resolution resolve(Dispatcher dispatcher) {
        Object obj = this.resolver.get(dispatcher);
        Resolution resolution = (Resolution) obj;
        return resolution;
    }
}
