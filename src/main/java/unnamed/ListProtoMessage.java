/*
 * Message holding one list field, served through the op-coded dynamicMethod.
 */
package unnamed;

public final class ListProtoMessage extends ProtoMessage {
    private static final ListProtoMessage DEFAULT_INSTANCE = new ListProtoMessage();

    private ProtoList items;

    static {
        ProtoMessage.registerDefaultInstance(ListProtoMessage.class, DEFAULT_INSTANCE);
    }

    public ListProtoMessage() {
        // Every new instance, the default included, starts with the shared ProtoLists.EMPTY list
        // rather than a list of its own.
        ProtoLists protoLists = ProtoLists.EMPTY;
        items = protoLists;
    }

    @Override
    public final Object dynamicMethod(int op, ProtoMessage instance) {
        // op 3 describes a single field, op 4 builds an empty instance and op 5 a MessageBuilder;
        // unmatched ops return null.
        switch (op - 1) {
            case 0: {
                return Byte.valueOf((byte)1);
            }
            case 2: {
                Object[] objArr = new Object[]{""};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objArr);
            }
            case 3: {
                return new ListProtoMessage();
            }
            case 4: {
                return new MessageBuilder(DEFAULT_INSTANCE);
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
