package unnamed;

/** The key under which a context holds its Cancellable. */
public final class CancellableKey {
    public static final CancellableKey INSTANCE = new CancellableKey();

    private CancellableKey() {
    }
}
