/*
 * Read access by index: get and size.
 */
package unnamed;

public interface BackingList {
    Object get(int index);

    int size();
}
