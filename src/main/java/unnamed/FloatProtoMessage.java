/*
 * Message with an Object slot, a float and a bit-field int, exposed through the op-coded
 * dynamicMethod.
 */
package unnamed;

public final class FloatProtoMessage extends ProtoMessage {
    private static final FloatProtoMessage DEFAULT_INSTANCE = new FloatProtoMessage();

    private Object value;
    private float floatValue;
    private int bitField0 = 0;

    static {
        ProtoMessage.registerDefaultInstance(FloatProtoMessage.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int op, ProtoMessage instance) {
        // op 1 returns byte 1, op 3 a three-entry RawMessageInfo, op 4 an empty instance, op 5 a
        // ScrollConfigBuilder and op 6 DEFAULT_INSTANCE; any other op, op 2 included, gives null.
        switch (op - 1) {
            case 0: {
                return Byte.valueOf((byte)1);
            }
            case 2: {
                Object[] objArr = new Object[]{"", "", ""};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objArr);
            }
            case 3: {
                return new FloatProtoMessage();
            }
            case 4: {
                return new ScrollConfigBuilder(DEFAULT_INSTANCE);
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
