/*
 * A protobuf-lite style message holding four item lists, two titles, a timestamp, flags, an int
 * list, a header and a footer. Its dispatch method answers by code, as the other messages do: 1
 * gives the flag 1, 3 the layout, 4 a new message, 5 a SessionMessageBuilder, 6 the default
 * instance, and any other code null.
 */
package unnamed;

public final class SessionMessage extends ProtoMessage {
    private static final SessionMessage DEFAULT_INSTANCE = new SessionMessage();
    private int bitField0;
    private ItemList itemsA = ObjectArrayList.EMPTY;
    /**
     * itemsB, itemsC and itemsD are each set from the field declared before them, so all four
     * lists start as the same shared EMPTY object.
     */
    private ItemList itemsB = this.itemsA;
    private ItemList itemsC = this.itemsB;
    private String titleA = "";
    private long timestamp;
    private FloatProtoMessage header;
    private ItemList itemsD = this.itemsC;
    private String titleB = "";
    private int flags;
    private SessionFooter footer;
    private IntItemList counts = IntItemArray.EMPTY;

    static {
        ProtoMessage.registerDefaultInstance(SessionMessage.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dispatch(int method, ProtoMessage arg) {
        switch (method - 1) {
            case 0: {
                return (byte) 1;
            }
            case 2: {
                // The layout entries include the SessionItem, SessionEntry and SessionDetail
                // classes along with the string entries.
                Object[] fieldArgs = new Object[]{"", "", SessionItem.class, "", SessionEntry.class, "", "", "", "", "", "", "", "", SessionDetail.class, ""};
                return new MessageLayout(DEFAULT_INSTANCE, "", fieldArgs);
            }
            case 3: {
                return new SessionMessage();
            }
            case 4: {
                return new SessionMessageBuilder(DEFAULT_INSTANCE);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 1: 
            default: {
                return null;
            }
        }
    }
}
