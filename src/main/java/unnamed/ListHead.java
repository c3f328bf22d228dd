/*
 * A LinkedNode subclass that adds no fields or methods.
 */
package unnamed;

public final class ListHead extends LinkedNode {
}
