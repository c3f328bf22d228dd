/*
 * A message with one list field, items_, which starts as the shared empty list. A static block
 * creates and registers the default instance, and dynamicMethod answers the method ids directly.
 */
package unnamed;

public final class ScrollConfigListMessage extends ProtoMessage {
    private static final ScrollConfigListMessage defaultInstance;
    private ItemList items_ = ProtoArrayList.EMPTY;

    static {
        ScrollConfigListMessage scrollConfigBuilder = new ScrollConfigListMessage();
        defaultInstance = scrollConfigBuilder;
        ProtoMessage.registerDefaultInstance(ScrollConfigListMessage.class, scrollConfigBuilder);
    }

    @Override
    public final Object dynamicMethod(int i, ProtoMessage protoMessage) {
        // Subtracting one maps id 1 to case 0. Ids 2 and 7 (set memo and parser) and all unknown
        // ids fall to default and return null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(defaultInstance, "", new Object[]{"", ScrollConfigItem.class});
            case 3:
                return new ScrollConfigListMessage();
            case 4:
                return new ScrollConfigMessageBuilder(defaultInstance);
            case 5:
                return defaultInstance;
            default:
                return null;
        }
    }
}
