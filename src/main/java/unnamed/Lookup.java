/*
 * A single-method mapping from one object to another.
 */
package unnamed;

public interface Lookup {
    Object get(Object value);
}
