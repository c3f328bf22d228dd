/*
 * Message type with one default instance, registered with ProtoMessage by a static initializer;
 * dynamicMethod answers requests by numeric code.
 */
package unnamed;

public final class SettingsProto
    extends ProtoMessage
{
    private static final SettingsProto DEFAULT_INSTANCE = new SettingsProto();
    private int bitField;
    private boolean hasFlag;
    private int count;
    private String name = "";
    private int version = 1;

    static {
        ProtoMessage.registerDefaultInstance(SettingsProto.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke, ProtoMessage arg) {
        // Codes are shifted by one: 1 returns byte 1, 3 returns the field layout built on
        // DEFAULT_INSTANCE, 4 a new instance, 5 a builder over the default, and 6 the default
        // itself. Code 2 and all others return null.
        switch (methodToInvoke - 1) {
            default:
                return null;

            case 0:
                return (byte) 1;

            case 2:
                Object[] fields = {"", "", "", Variant.VARIANT_20, "", ""};
                SettingsProto defaultInstance = DEFAULT_INSTANCE;
                return new MessageInfo(defaultInstance, "", fields);

            case 3:
                return new SettingsProto();

            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);

            case 5:
                return DEFAULT_INSTANCE;
        }
    }
}
