package unnamed;

public final class ScrollConfigBuilder extends ProtoMessage {
    private static final ScrollConfigBuilder defaultInstance;
    private ItemList items_ = ProtoArrayList.EMPTY;

    static {
        ScrollConfigBuilder scrollConfigBuilder = new ScrollConfigBuilder();
        defaultInstance = scrollConfigBuilder;
        ProtoMessage.registerDefaultInstance(ScrollConfigBuilder.class, scrollConfigBuilder);
    }

    @Override
    public final Object dynamicMethod(int i, ProtoMessage protoMessage) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(defaultInstance, "", new Object[]{"", ScrollConfigItem.class});
            case 3:
                return new ScrollConfigBuilder();
            case 4:
                return new ScrollConfigMessageBuilder(defaultInstance);
            case 5:
                return defaultInstance;
            default:
                return null;
        }
    }
}
