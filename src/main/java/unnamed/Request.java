package unnamed;

/** A pending request that may be cancelled. */
public interface Request {
    boolean isCancelled();
}
