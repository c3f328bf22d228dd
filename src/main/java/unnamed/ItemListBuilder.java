/*
 * A MessageBuilder that only passes its default instance up.
 */
package unnamed;

public final class ItemListBuilder extends MessageBuilder {
    public ItemListBuilder(final ProtoMessage protoMessage) {
        super(protoMessage);
    }
}
