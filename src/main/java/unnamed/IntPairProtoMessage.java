/*
 * Message carrying two int values, built and described through the op-coded dynamicMethod.
 */
package unnamed;

public final class IntPairProtoMessage extends ProtoMessage {
    private static final IntPairProtoMessage DEFAULT_INSTANCE = new IntPairProtoMessage();

    private int firstValue;
    private int secondValue;

    static {
        // Registration happens during class initialization, once DEFAULT_INSTANCE already exists.
        ProtoMessage.registerDefaultInstance(IntPairProtoMessage.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int op, ProtoMessage instance) {
        // Switching on op - 1 maps op 1 to case 0. op 5 returns a MessageBuilder seeded with
        // DEFAULT_INSTANCE, and op 2 returns null.
        switch (op - 1) {
            case 0: {
                return Byte.valueOf((byte)1);
            }
            case 2: {
                Object[] objArr = new Object[]{"", ""};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objArr);
            }
            case 3: {
                return new IntPairProtoMessage();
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
