/*
 * A MessageBuilder subclass that only passes its message to the superclass.
 */
package unnamed;

public final class ScrollConfigMessageBuilder extends MessageBuilder {
    public ScrollConfigMessageBuilder(final ProtoMessage protoMessage) {
        super(protoMessage);
    }
}
