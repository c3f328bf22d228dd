/*
 * Message with a bit-field int, a list and a byte-string value, handled through the op-coded
 * dynamicMethod.
 */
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
        // Both fields start as shared empty constants, ProtoLists.EMPTY and ByteString.EMPTY, so
        // neither is null on a fresh instance.
        ProtoLists protoLists = ProtoLists.EMPTY;
        items = protoLists;
        valueBytes = ByteString.EMPTY;
    }

    @Override
    public final Object dynamicMethod(int op, ProtoMessage instance) {
        // op 3 describes three fields, op 5 returns a TextBuilder over DEFAULT_INSTANCE and op 6
        // returns the default itself; other ops give null.
        switch (op - 1) {
            case 0: {
                return Byte.valueOf((byte)1);
            }
            case 2: {
                Object[] objArr = new Object[]{"", "", ""};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objArr);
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
