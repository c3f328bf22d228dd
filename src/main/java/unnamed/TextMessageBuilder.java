/*
 * MessageBuilder subclass; its constructor passes the ProtoMessage straight to MessageBuilder.
 */
package unnamed;

public final class TextMessageBuilder extends MessageBuilder {
    public TextMessageBuilder(final ProtoMessage protoMessage) {
        super(protoMessage);
    }
}
