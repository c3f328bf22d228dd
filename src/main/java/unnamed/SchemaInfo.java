/*
 * A RawMessageInfo subclass that adds nothing beyond its superclass constructor.
 */
package unnamed;

public final class SchemaInfo extends RawMessageInfo {
    public SchemaInfo(ProtoMessage defaultInstance, String info, Object[] objects) {
        super(defaultInstance, info, objects);
    }
}
