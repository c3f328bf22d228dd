package unnamed;

public final class ItemListMessageBuilder extends MessageBuilder {
    public ItemListMessageBuilder(final ProtoMessage protoMessage) {
        super(protoMessage);
    }
}
