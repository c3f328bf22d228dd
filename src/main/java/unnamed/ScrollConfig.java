/*
 * Message type with a bit field and four float scroll settings. It has no constructor, so every
 * field starts at zero, including in the default instance registered when the class loads.
 */
package unnamed;

public final class ScrollConfig extends ProtoMessage {
    private static final ScrollConfig DEFAULT_INSTANCE;
    private int bits;
    private float easing;
    private float maxSpeed;
    private float minSpeed;
    private float speed;

    static {
        final ScrollConfig scrollConfig = new ScrollConfig();
        registerDefault(ScrollConfig.class, DEFAULT_INSTANCE = scrollConfig);
    }

    @Override
    public final Object dispatchMethod(final int method, final ProtoMessage protoMessage) {
        // The value of method - 1 picks the case. Method 6 gives the default instance, 5 a
        // ScrollParamsBuilder over it, 4 a new instance, 3 schema info with five entries and 1 the
        // byte 1; any other number gives null.
        switch (method - 1) {
            default: {
                return null;
            }
            case 5: {
                return ScrollConfig.DEFAULT_INSTANCE;
            }
            case 4: {
                return new ScrollParamsBuilder(ScrollConfig.DEFAULT_INSTANCE);
            }
            case 3: {
                return new ScrollConfig();
            }
            case 2: {
                final Object[] objects = {"", "", "", "", ""};
                final ScrollConfig defaultInstance = ScrollConfig.DEFAULT_INSTANCE;
                return new SchemaInfo(defaultInstance, "", objects);
            }
            case 0: {
                return (byte) 1;
            }
        }
    }
}
