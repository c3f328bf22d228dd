/*
 * Message type holding one list of ColorEntry items, which starts as the shared empty list. A
 * single default instance is created and registered when the class loads, and dispatchMethod maps
 * numbered requests to results.
 */
package unnamed;

public final class ColorConfig extends ProtoMessage {
    private static final ColorConfig DEFAULT_INSTANCE;
    private ItemList colors;

    static {
        final ColorConfig colorConfig = new ColorConfig();
        registerDefault(ColorConfig.class, DEFAULT_INSTANCE = colorConfig);
    }

    public ColorConfig() {
        this.colors = ObjectArrayList.EMPTY;
    }

    @Override
    public final Object dispatchMethod(final int method, final ProtoMessage protoMessage) {
        // Switches on method - 1. For example, method 6 returns the shared default, 5 a builder
        // over it, 4 a fresh instance, 3 the schema info and 1 the byte 1; any other number gives
        // null.
        switch (method - 1) {
            default: {
                return null;
            }
            case 5: {
                return ColorConfig.DEFAULT_INSTANCE;
            }
            case 4: {
                return new SubtitleConfigBuilder(ColorConfig.DEFAULT_INSTANCE);
            }
            case 3: {
                return new ColorConfig();
            }
            case 2: {
                final Object[] objects = {"", ColorEntry.class};
                final ColorConfig defaultInstance = ColorConfig.DEFAULT_INSTANCE;
                return new SchemaInfo(defaultInstance, "", objects);
            }
            case 0: {
                return (byte) 1;
            }
        }
    }
}
