/*
 * A MessageBuilder subclass that only forwards its message upward.
 */
package unnamed;

public final class FloatValueBuilder extends MessageBuilder {
    public FloatValueBuilder(final ProtoMessage protoMessage) {
        super(protoMessage);
    }
}
