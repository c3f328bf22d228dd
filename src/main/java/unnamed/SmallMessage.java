/*
 * A ProtoMessage with an int level, a string label and an int code. dynamicMethod serves the
 * runtime's numbered requests from the default instance created and registered in the static
 * block.
 */
package unnamed;

public final class SmallMessage extends ProtoMessage {
    private static final SmallMessage DEFAULT_INSTANCE;
    private int bitField;
    private int level;
    private String label;
    private int code;

    @Override
    public final Object dynamicMethod(int methodToInvoke, ProtoMessage other) {
        // Request 1 reports initialized as byte 1; 3 to 6 give schema info, a new message, a
        // builder and the default. Every other number returns null.
        switch (methodToInvoke - 1) {
            case 0: {
                return (byte) 1;
            }
            default: {
                return null;
            }
            case 2: {
                return new RawMessageInfo(SmallMessage.DEFAULT_INSTANCE, "", ((Object[])new Object[]{"", "", "", ""}));
            }
            case 3: {
                return new SmallMessage();
            }
            case 4: {
                return new SmallMessageBuilder(SmallMessage.DEFAULT_INSTANCE);
            }
            case 5: {
                return SmallMessage.DEFAULT_INSTANCE;
            }
        }
    }

    public SmallMessage() {
        super();
        // Only the label needs an explicit empty default; the ints start at 0.
        this.label = "";
    }

    static {
        SmallMessage s = new SmallMessage();
        DEFAULT_INSTANCE = s;
        ProtoMessage.registerDefaultInstance(SmallMessage.class, s);
    }
}
