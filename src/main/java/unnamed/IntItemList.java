/*
 * An empty interface with no methods; ItemList extends it.
 */
package unnamed;

public interface IntItemList {
}
