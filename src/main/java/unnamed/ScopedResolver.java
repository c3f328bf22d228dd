package unnamed;

public final class ScopedResolver implements Resolver {
    public final Lookup lookup;
    public final Resolver inner;

    public ScopedResolver(Resolver resolver, Lookup lookup) {
        resolver.getClass();
        this.lookup = lookup;
        if (resolver instanceof ScopedResolver) {
            resolver = ((ScopedResolver) resolver).inner;
        }
        this.inner = resolver;
    }

    public final Resolution resolve(Dispatcher dispatcher) {
        return (Resolution) this.lookup.get(dispatcher);
    }
}
