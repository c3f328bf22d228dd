/*
 * MessageBuilder subclass whose constructor only forwards its ProtoMessage upward.
 */
package unnamed;

public final class TypedEntryBuilder extends MessageBuilder {
    public TypedEntryBuilder(final ProtoMessage protoMessage) {
        super(protoMessage);
    }
}
