/*
 * Message type with a bit field and three nested messages for curve, mode and range. It has no
 * constructor, so all three start null. A default instance is registered when the class loads, and
 * dispatchMethod hands out it, a builder, new instances or schema info.
 */
package unnamed;

public final class SpeedConfig extends ProtoMessage {
    private static final SpeedConfig DEFAULT_INSTANCE;
    private int bits;
    private PairMessage curve;
    private ModeMessage mode;
    private RangeMessage range;

    static {
        final SpeedConfig speedConfig = new SpeedConfig();
        registerDefault(SpeedConfig.class, DEFAULT_INSTANCE = speedConfig);
    }

    @Override
    public final Object dispatchMethod(final int method, final ProtoMessage protoMessage) {
        // For example, method 6 gives the default, 5 a SpeedConfigBuilder, 4 a new instance, 3
        // schema info and 1 the byte 1; any other number gives null.
        switch (method - 1) {
            default: {
                return null;
            }
            case 5: {
                return SpeedConfig.DEFAULT_INSTANCE;
            }
            case 4: {
                return new SpeedConfigBuilder(SpeedConfig.DEFAULT_INSTANCE);
            }
            case 3: {
                return new SpeedConfig();
            }
            case 2: {
                final Object[] objects = {"", "", "", ""};
                final SpeedConfig defaultInstance = SpeedConfig.DEFAULT_INSTANCE;
                return new SchemaInfo(defaultInstance, "", objects);
            }
            case 0: {
                return (byte) 1;
            }
        }
    }
}
