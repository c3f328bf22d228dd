/*
 * Abstract schema element base whose constructor passes zero to SchemaBase.
 */
package unnamed;

public abstract class AbstractSchemaMessage
        extends SchemaBase
        implements SchemaElement {
    protected AbstractSchemaMessage() {
        super(0);
    }
}
