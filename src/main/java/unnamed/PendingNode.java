/*
 * A LinkedNode subclass that adds no fields or methods.
 */
package unnamed;

public final class PendingNode extends LinkedNode {
}
