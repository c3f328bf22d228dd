/*
 * MessageBuilder subclass whose constructor only forwards its ProtoMessage to the parent.
 */
package unnamed;

public final class StringPairBuilder extends MessageBuilder {
    public StringPairBuilder(final ProtoMessage protoMessage) {
        super(protoMessage);
    }
}
