/*
 * A ProtoMessage with four float bounds: left, top, right and bottom. dynamicMethod maps request
 * numbers to the initialized flag, schema info, a new instance, a builder or the default instance
 * registered in the static block.
 */
package unnamed;

public final class SensorSettings extends ProtoMessage {
    private static final SensorSettings DEFAULT_INSTANCE;
    private int bitField;
    private float left;
    private float top;
    private float right;
    private float bottom;

    @Override
    public final Object dynamicMethod(int methodToInvoke, ProtoMessage other) {
        // After subtracting one: 0 gives byte 1, 2 gives schema info, 3 gives a new message, 4
        // gives a builder and 5 gives the default. Anything else gives null.
        switch (methodToInvoke - 1) {
            case 0: {
                return (byte) 1;
            }
            default: {
                return null;
            }
            case 2: {
                return new RawMessageInfo(SensorSettings.DEFAULT_INSTANCE, "", ((Object[])new Object[]{"", "", "", "", ""}));
            }
            case 3: {
                return new SensorSettings();
            }
            case 4: {
                return new SensorSettingsBuilder(SensorSettings.DEFAULT_INSTANCE);
            }
            case 5: {
                return SensorSettings.DEFAULT_INSTANCE;
            }
        }
    }

    static {
        SensorSettings s = new SensorSettings();
        DEFAULT_INSTANCE = s;
        ProtoMessage.registerDefaultInstance(SensorSettings.class, s);
    }
}
