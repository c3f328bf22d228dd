/*
 * Message with an Object slot and a bit-field int, exposed through the op-coded dynamicMethod.
 */
package unnamed;

public final class ObjectRefProtoMessage extends ProtoMessage {
    private static final ObjectRefProtoMessage DEFAULT_INSTANCE = new ObjectRefProtoMessage();

    private Object value;
    private int bitField0 = 0;

    static {
        ProtoMessage.registerDefaultInstance(ObjectRefProtoMessage.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int op, ProtoMessage instance) {
        // op 5 returns an ObjectRefBuilder over DEFAULT_INSTANCE and op 4 a fresh instance; op 2
        // and unknown codes give null.
        switch (op - 1) {
            case 0: {
                return Byte.valueOf((byte)1);
            }
            case 2: {
                // The field-info array holds two strings followed by the ObjectRefEntry and
                // ObjectRefValue class objects.
                Object[] objArr = new Object[]{"", "", ObjectRefEntry.class, ObjectRefValue.class};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objArr);
            }
            case 3: {
                return new ObjectRefProtoMessage();
            }
            case 4: {
                return new ObjectRefBuilder(DEFAULT_INSTANCE);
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
