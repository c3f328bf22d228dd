/*
 * Message with a bit-field int and a boolean flag, created and described through ProtoMessage's
 * op-coded dynamicMethod.
 */
package unnamed;

public final class FlagProtoMessage extends ProtoMessage {
    private static final FlagProtoMessage DEFAULT_INSTANCE = new FlagProtoMessage();

    private int bitField0;
    private boolean flag;

    static {
        // Runs after the initializer of DEFAULT_INSTANCE, because that field is declared first.
        ProtoMessage.registerDefaultInstance(FlagProtoMessage.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int op, ProtoMessage instance) {
        // op 1 gives byte 1, op 3 a two-entry RawMessageInfo, op 4 a new instance, op 5 a
        // ProtoBuilder and op 6 the default; any other op gives null.
        switch (op - 1) {
            case 0: {
                return Byte.valueOf((byte)1);
            }
            case 2: {
                Object[] objArr = new Object[]{"", ""};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objArr);
            }
            case 3: {
                return new FlagProtoMessage();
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
