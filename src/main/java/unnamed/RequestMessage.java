/*
 * A ProtoMessage holding strings, an int mode, a header, a payload, byte data and three lists.
 * dynamicMethod answers the runtime's requests by number, and the static block creates and
 * registers the default instance that several of those answers return.
 */
package unnamed;

public final class RequestMessage extends ProtoMessage {
    private static final RequestMessage DEFAULT_INSTANCE;
    private int bitField;
    private int mode;
    private String name;
    private String path;
    private RequestHeader header;
    private String token;
    private Object payload;
    private ByteData status;
    private ItemList options;
    private ItemList extras;
    private ItemList meta;

    @Override
    public final Object dynamicMethod(int methodToInvoke, ProtoMessage other) {
        // The argument minus one selects the answer. 1 returns byte 1, meaning initialized; 3
        // returns the schema info; 4 returns a new message; 5 returns a builder over the default;
        // 6 returns the default itself. 2 and any other value return null.
        switch (methodToInvoke - 1) {
            case 0: {
                return (byte) 1;
            }
            default: {
                return null;
            }
            case 2: {
                return new RawMessageInfo(RequestMessage.DEFAULT_INSTANCE, "", ((Object[])new Object[]{"", "", "", "", "", "", RequestOption.class, "", RequestExtra.class, ProtoReferenceMessage.class, "", RequestModeVerifier.INSTANCE, "", MetaEntry.class, "", ""}));
            }
            case 3: {
                return new RequestMessage();
            }
            case 4: {
                return new RequestMessageBuilder(RequestMessage.DEFAULT_INSTANCE);
            }
            case 5: {
                return RequestMessage.DEFAULT_INSTANCE;
            }
        }
    }

    public RequestMessage() {
        super();
        this.mode = 0;
        this.status = ByteData.EMPTY;
        this.name = "";
        this.path = "";
        this.token = "";
        // All three list fields start as the same shared empty list, and status starts as
        // ByteData.EMPTY.
        this.options = ItemArrayList.EMPTY;
        this.extras = this.options;
        this.meta = this.extras;
    }

    static {
        RequestMessage block = new RequestMessage();
        DEFAULT_INSTANCE = block;
        ProtoMessage.registerDefaultInstance(RequestMessage.class, block);
    }
}
