/*
 * A protobuf-lite style message with a presence bitfield and two int fields. Its dispatch method
 * answers requests by code: 1 gives an initialized flag of 1, 3 a layout built from the default
 * instance, 4 a new instance, 5 a builder and 6 the shared default instance. Code 2 and every
 * other code give null.
 */
package unnamed;

public final class IntTripleMessage extends ProtoMessage {
    private static final IntTripleMessage DEFAULT_INSTANCE = new IntTripleMessage();
    private int bitField0;
    private int firstValue;
    private int secondValue;

    static {
        // Registers the default instance when the class loads, before any dispatch call can run.
        ProtoMessage.registerDefaultInstance(IntTripleMessage.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dispatch(int method, ProtoMessage arg) {
        // Subtracting one maps codes 1 to 6 onto cases 0 to 5, so code 3 reaches case 2.
        switch (method - 1) {
            case 0: {
                return (byte) 1;
            }
            case 2: {
                Object[] fieldArgs = new Object[]{"", "", ""};
                return new MessageLayout(DEFAULT_INSTANCE, "", fieldArgs);
            }
            case 3: {
                return new IntTripleMessage();
            }
            case 4: {
                return new MessageBuilder(DEFAULT_INSTANCE);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 1: 
            default: {
                return null;
            }
        }
    }
}
