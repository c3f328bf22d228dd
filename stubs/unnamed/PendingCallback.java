package unnamed;

/** Flutter stand-in: the result handed to a method-call handler. */
public interface PendingCallback extends CallResult {
}
