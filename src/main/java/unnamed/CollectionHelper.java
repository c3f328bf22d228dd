/*
 * Inherits the static helpers of Lists under another class name and adds nothing.
 */
package unnamed;

public final class CollectionHelper extends Lists {
}
