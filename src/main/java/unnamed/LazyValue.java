package unnamed;

import java.util.function.Supplier;

/** A value computed once, on first use (a Lazy). */
public final class LazyValue {
    private final Lazy lazy;

    public LazyValue(Supplier initializer) {
        lazy = new Lazy(initializer);
    }

    public Object get() {
        return lazy.getValue();
    }
}
