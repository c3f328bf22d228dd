/*
 * A Callable that returns source.get() for every kind: each branch of the switch makes the same
 * call, so kind never changes the result.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class IndexedCallable implements Callable {
    public final int kind;
    public final ResultSource source;

    public IndexedCallable(ResultSource source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object call() {
        switch (kind) {
            case 0: {
                return source.get();
            }
            case 1: {
                return source.get();
            }
        }
        return source.get();
    }
}
