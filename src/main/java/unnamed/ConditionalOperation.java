package unnamed;

/** A change to a linked list that takes effect only if a condition holds. */
public abstract class ConditionalOperation {
    /** Null when the operation may go ahead, else why it may not. */
    public abstract OperationResult prepare(Object node);

    /** Finishes the operation on node; value is null when it went ahead. */
    public abstract void complete(Object node, Object value);
}
