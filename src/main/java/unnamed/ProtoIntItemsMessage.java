/*
 * Message type with two int fields and two item lists. A shared default instance is created at
 * class load and registered with ProtoMessage under this class. dynamicMethod answers base-class
 * requests by code, as the float-quad message does.
 */
package unnamed;

public final class ProtoIntItemsMessage extends ProtoMessage {
    private static final ProtoIntItemsMessage defaultInstance;
    private int count_;
    private int version_;
    private ItemList items_ = ProtoArrayList.EMPTY;
    /**
     * Both lists start as the same ProtoArrayList.EMPTY object.
     */
    private ItemList extras_ = items_;

    static {
        ProtoIntItemsMessage protoIntItemsMessage = new ProtoIntItemsMessage();
        defaultInstance = protoIntItemsMessage;
        ProtoMessage.registerDefaultInstance(ProtoIntItemsMessage.class, protoIntItemsMessage);
    }

    @Override
    public final Object dynamicMethod(int i, ProtoMessage protoMessage) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // The layout descriptor names ItemMessage as the element class of a repeated
                // field.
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
