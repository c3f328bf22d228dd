/*
 * A protobuf-lite style message with a label and a speed that defaults to 1. Unlike the other
 * messages, code 1 returns a memoized initialized flag, and code 2 or any unknown code sets that
 * flag from arg and returns null. Codes 3 to 6 give the layout, a new message, a builder and the
 * default instance.
 */
package unnamed;

public final class SpeedLabelMessage extends ProtoMessage {
    private static final SpeedLabelMessage DEFAULT_INSTANCE = new SpeedLabelMessage();
    private int bitField0;
    /**
     * A value of 2 means the flag has not been set yet, and it is replaced only by the
     * fall-through below.
     */
    private byte memoizedIsInitialized = 2;
    private String label = "";
    private float speed = 1f;

    static {
        ProtoMessage.registerDefaultInstance(SpeedLabelMessage.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dispatch(int method, ProtoMessage arg) {
        switch (method - 1) {
            case 0: {
                return memoizedIsInitialized;
            }
            case 2: {
                Object[] fieldArgs = new Object[]{"", "", ""};
                return new MessageLayout(DEFAULT_INSTANCE, "", fieldArgs);
            }
            case 3: {
                return new SpeedLabelMessage();
            }
            case 4: {
                return new MessageBuilder(DEFAULT_INSTANCE);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 1:
            default: {
                break;
            }
        }
        // A null arg stores 0 and any other arg stores 1; for example, dispatch(2, null) followed
        // by dispatch(1, null) returns 0.
        memoizedIsInitialized = arg == null ? (byte)0 : (byte)1;
        return null;
    }

    public final float getSpeed() {
        return speed;
    }

    public final String getLabel() {
        return label;
    }
}
