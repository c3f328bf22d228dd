package unnamed;

public final class ListValueProtoMessage extends ProtoMessage {
    private static final ListValueProtoMessage DEFAULT_INSTANCE = new ListValueProtoMessage();

    private int bitField0;
    private ProtoList items;
    private ByteString valueBytes;

    static {
        ProtoMessage.registerDefaultInstance(ListValueProtoMessage.class, DEFAULT_INSTANCE);
    }

    public ListValueProtoMessage() {
        items = ProtoLists.EMPTY;
        valueBytes = ByteString.EMPTY;
    }

    @Override
    public final Object dynamicMethod(int op, ProtoMessage instance) {
        switch (op - 1) {
            case 0: {
                return Byte.valueOf((byte)1);
            }
            case 2: {
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            }
            case 3: {
                return new ListValueProtoMessage();
            }
            case 4: {
                return new TextBuilder(DEFAULT_INSTANCE);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            default: {
                return null;
            }
        }
    }
}
