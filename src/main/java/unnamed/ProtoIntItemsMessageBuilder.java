/*
 * A MessageBuilder subclass that only passes its message to the superclass.
 */
package unnamed;

public final class ProtoIntItemsMessageBuilder extends MessageBuilder {
    public ProtoIntItemsMessageBuilder(final ProtoMessage protoMessage) {
        super(protoMessage);
    }
}
