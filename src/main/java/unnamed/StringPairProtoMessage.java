/*
 * Message carrying a bit-field int and two strings, handled through the op-coded dynamicMethod
 * like the other ProtoMessage types.
 */
package unnamed;

public final class StringPairProtoMessage extends ProtoMessage {
    private static final StringPairProtoMessage DEFAULT_INSTANCE = new StringPairProtoMessage();

    private int bitField0;
    private String firstString;
    private String secondString;

    static {
        ProtoMessage.registerDefaultInstance(StringPairProtoMessage.class, DEFAULT_INSTANCE);
    }

    public StringPairProtoMessage() {
        // Both strings start as the same empty literal, so neither is null on a new instance.
        String str = "";
        firstString = str;
        secondString = str;
    }

    @Override
    public final Object dynamicMethod(int op, ProtoMessage instance) {
        // op 1 gives byte 1, op 3 a three-entry RawMessageInfo, op 4 a new instance, op 5 a
        // StringPairBuilder and op 6 DEFAULT_INSTANCE; other ops give null.
        switch (op - 1) {
            case 0: {
                return Byte.valueOf((byte)1);
            }
            case 2: {
                Object[] objArr = new Object[]{"", "", ""};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objArr);
            }
            case 3: {
                return new StringPairProtoMessage();
            }
            case 4: {
                return new StringPairBuilder(DEFAULT_INSTANCE);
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
