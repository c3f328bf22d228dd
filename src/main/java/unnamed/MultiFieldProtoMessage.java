/*
 * Message combining two nested messages, a name and three item lists, created and described
 * through the op-coded dynamicMethod.
 */
package unnamed;

public final class MultiFieldProtoMessage extends ProtoMessage {
    private static final MultiFieldProtoMessage DEFAULT_INSTANCE = new MultiFieldProtoMessage();

    private int bitField0;
    /**
     * Nested message fields stay null until set, because the constructor does not fill them.
     */
    private NestedSubMessage nestedSubMessage;
    private NestedMessage nestedMessage;
    private String name;
    private ItemList listA;
    private ItemList listB;
    private ItemList listC;

    static {
        ProtoMessage.registerDefaultInstance(MultiFieldProtoMessage.class, DEFAULT_INSTANCE);
    }

    public MultiFieldProtoMessage() {
        this.name = "";
        // All three lists start as the one shared ObjectArrayList.EMPTY instance, and name starts
        // empty.
        ObjectArrayList objectArrayList = ObjectArrayList.EMPTY;
        this.listA = objectArrayList;
        this.listB = this.listA;
        this.listC = this.listB;
    }

    @Override
    public final Object dynamicMethod(int op, ProtoMessage instance) {
        // op 3 describes seven fields, op 4 builds a new instance, op 5 a ProtoBuilder and op 6
        // returns the default; op 2 gives null.
        switch (op - 1) {
            case 0: {
                return Byte.valueOf((byte)1);
            }
            case 2: {
                Object[] objArr = new Object[]{"", "", "", "", "", "", ""};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objArr);
            }
            case 3: {
                return new MultiFieldProtoMessage();
            }
            case 4: {
                return new ProtoBuilder(DEFAULT_INSTANCE);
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
