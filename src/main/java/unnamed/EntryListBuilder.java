/*
 * A MessageBuilder for the given message, adding no members.
 */
package unnamed;

public final class EntryListBuilder extends MessageBuilder {
    public EntryListBuilder(final ProtoMessage protoMessage) {
        super(protoMessage);
    }
}
