/*
 * A MessageBuilder subclass that only passes its message to the superclass.
 */
package unnamed;

public final class ProtoBuilder extends MessageBuilder {
    public ProtoBuilder(final ProtoMessage protoMessage) {
        super(protoMessage);
    }
}
