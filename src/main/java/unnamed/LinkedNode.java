package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/** A node of a lock-free doubly linked list. */
public class LinkedNode {
    public static final AtomicReferenceFieldUpdater<LinkedNode, Object> NEXT =
            AtomicReferenceFieldUpdater.newUpdater(LinkedNode.class, Object.class, "next");
    private static final AtomicReferenceFieldUpdater<LinkedNode, LinkedNode> PREV =
            AtomicReferenceFieldUpdater.newUpdater(LinkedNode.class, LinkedNode.class, "prev");

    private volatile Object next = this;
    private volatile LinkedNode prev = this;

    /** Points next back at this node once this node links to it. */
    public final void finishAdd(LinkedNode next) {
        while (true) {
            LinkedNode nextPrev = next.prev;
            if (this.next != next || PREV.compareAndSet(next, nextPrev, this)) {
                return;
            }
        }
    }
}
