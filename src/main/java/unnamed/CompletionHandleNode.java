/*
 * A conditional step on a linked node: prepare returns null, meaning go ahead, only while the
 * owner is in the expected state, and otherwise returns FAILURE. Complete then swings the node's
 * NEXT link away from this descriptor, retrying the compare-and-set for as long as the link still
 * points here. A null value redirects the link to head and then hands the saved nextNode to
 * head.finishAdd; any other value redirects it to nextNode.
 */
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
        LinkedNode node1 = (LinkedNode) node;
        boolean removeFromBucket = value == null;
        LinkedNode head = this.head;
        LinkedNode target = removeFromBucket ? head : this.nextNode;
        if (target != null) {
            var updater = LinkedNode.NEXT;
            do {
                if (updater.compareAndSet(node1, this, target)) {
                    if (removeFromBucket) {
                        PendingNode oldNext = this.nextNode;
                        // Calling getClass() throws NullPointerException when nextNode is null,
                        // before finishAdd is reached.
                        oldNext.getClass();
                        head.finishAdd(oldNext);
                    }
                    return;
                }
            } while (updater.get(node1) == this);
        }
    }

    @Override
    public final OperationResult prepare(Object node) {
        LinkedNode node1 = (LinkedNode) node;
        if (owner.currentState() == expectedState) {
            return null;
        }
        return OperationResults.FAILURE;
    }
}
