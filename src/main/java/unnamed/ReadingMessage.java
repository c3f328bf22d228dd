/*
 * A protobuf-lite style message with a presence bitfield and three reading submessages. Its
 * dispatch method answers by code: 1 gives a constant initialized flag of 1, 3 a layout built from
 * the default instance, 4 a new message, 5 a ReadingMessageBuilder and 6 the shared default
 * instance. Code 2 and any unknown code give null.
 */
package unnamed;

public final class ReadingMessage extends ProtoMessage {
    private static final ReadingMessage DEFAULT_INSTANCE = new ReadingMessage();
    private int bitField0;
    private PrimaryReading firstReading;
    private SecondaryReading secondReading;
    private TertiaryReading thirdReading;

    static {
        ProtoMessage.registerDefaultInstance(ReadingMessage.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dispatch(int method, ProtoMessage arg) {
        switch (method - 1) {
            case 0: {
                return (byte) 1;
            }
            case 2: {
                // The layout gets four entries, one more than the three used by IntTripleMessage.
                Object[] fieldArgs = new Object[]{"", "", "", ""};
                return new MessageLayout(DEFAULT_INSTANCE, "", fieldArgs);
            }
            case 3: {
                return new ReadingMessage();
            }
            case 4: {
                return new ReadingMessageBuilder(DEFAULT_INSTANCE);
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
