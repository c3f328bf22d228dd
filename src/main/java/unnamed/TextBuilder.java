/*
 * MessageBuilder subclass that only forwards its ProtoMessage to the parent constructor.
 */
package unnamed;

public final class TextBuilder extends MessageBuilder {
    public TextBuilder(final ProtoMessage protoMessage) {
        super(protoMessage);
    }
}
