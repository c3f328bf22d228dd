/*
 * MessageBuilder subclass whose only constructor passes its ProtoMessage to the parent.
 */
package unnamed;

public final class SmallMessageBuilder extends MessageBuilder {
    public SmallMessageBuilder(final ProtoMessage protoMessage) {
        super(protoMessage);
    }
}
