/*
 * Abstract base that stores an arity, which is fixed when the object is constructed.
 */
package unnamed;

public abstract class SchemaBase {
    private final int arity;

    protected SchemaBase(int arity) {
        this.arity = arity;
    }
}
