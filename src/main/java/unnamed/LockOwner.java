package unnamed;

/** What a DeferredValue synchronises on. */
public interface LockOwner {
}
