package unnamed;

import java.util.function.Supplier;

/** A value made on first use (Kotlin's synchronized lazy). */
public final class Lazy {
    private Supplier<?> initializer;
    private Object value;

    public Lazy(Supplier<?> initializer) {
        this.initializer = initializer;
    }

    public synchronized Object getValue() {
        if (initializer != null) {
            value = initializer.get();
            initializer = null;
        }
        return value;
    }
}
