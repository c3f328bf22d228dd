package unnamed;

public final class ProtoIntItemsMessage extends ProtoMessage {
    private static final ProtoIntItemsMessage defaultInstance;
    private int count_;
    private int version_;
    private ItemList items_ = ProtoArrayList.EMPTY;
    private ItemList extras_ = items_;

    static {
        defaultInstance = new ProtoIntItemsMessage();
        ProtoMessage.registerDefaultInstance(ProtoIntItemsMessage.class, defaultInstance);
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke, ProtoMessage other) {
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(defaultInstance, "", new Object[]{"", "", ItemMessage.class, "", ""});
            case 3:
                return new ProtoIntItemsMessage();
            case 4:
                return new ProtoIntItemsMessageBuilder(defaultInstance);
            case 5:
                return defaultInstance;
            default:
                return null;
        }
    }
}
