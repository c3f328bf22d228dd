package unnamed;

public final class CompletionHandleNode
        extends ConditionalOperation {
    public final ListHead head;
    public final StateOwner owner;
    public final OwnerState expectedState;
    public PendingNode nextNode;

    public CompletionHandleNode(ListHead head, StateOwner owner, OwnerState expectedState) {
        super();
        this.owner = owner;
        this.expectedState = expectedState;
        this.head = head;
    }

    @Override
    public final void complete(Object node, Object value) {
        LinkedNode affected = (LinkedNode) node;
        boolean removeFromBucket = value == null;
        LinkedNode head = this.head;
        LinkedNode target = removeFromBucket ? head : this.nextNode;
        if (target != null) {
            var updater = LinkedNode.NEXT;
            do {
                if (updater.compareAndSet(affected, this, target)) {
                    if (removeFromBucket) {
                        PendingNode oldNext = this.nextNode;
                        oldNext.getClass();
                        head.finishAdd(oldNext);
                    }
                    return;
                }
            } while (updater.get(affected) == this);
        }
    }

    @Override
    public final OperationResult prepare(Object node) {
        LinkedNode affected = (LinkedNode) node;
        if (owner.currentState() == expectedState) {
            return null;
        }
        return OperationResults.FAILURE;
    }
}
