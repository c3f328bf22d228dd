/*
 * Source that hands out a value on demand through get.
 */
package unnamed;

public interface ValueSupplier extends Source {

    Object get();
}
