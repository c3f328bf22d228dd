/*
 * A MessageBuilder subclass that only passes its message to the superclass.
 */
package unnamed;

public final class ProtoFloatQuadMessageBuilder extends MessageBuilder {
    public ProtoFloatQuadMessageBuilder(final ProtoMessage protoMessage) {
        super(protoMessage);
    }
}
