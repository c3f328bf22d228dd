/*
 * A MessageBuilder subclass that only passes its message to the superclass.
 */
package unnamed;

public final class RangeBuilder extends MessageBuilder {
    public RangeBuilder(final ProtoMessage protoMessage) {
        super(protoMessage);
    }
}
