/*
 * Message type with font name and path strings, an opacity, a list of ExtraEntry items and a
 * stored initialized byte. Unlike the other config messages here, request 1 returns that stored
 * byte rather than a constant 1. Any request without its own case overwrites the byte.
 */
package unnamed;

public final class SubtitleConfig extends ProtoMessage {
    private static final SubtitleConfig DEFAULT_INSTANCE;
    private byte initialized;
    private int bits;
    private String fontName;
    private String fontPath;
    private ItemList extras;
    private float opacity;
    
    static {
        final SubtitleConfig subtitleConfig = new SubtitleConfig();
        registerDefault(SubtitleConfig.class, DEFAULT_INSTANCE = subtitleConfig);
    }
    
    public SubtitleConfig() {
        // initialized starts at 2, and request 1 returns 2 until another request rewrites it.
        this.initialized = 2;
        this.fontName = "";
        this.fontPath = "";
        this.extras = ObjectArrayList.EMPTY;
    }
    
    @Override
    public final Object dispatchMethod(final int method, final ProtoMessage protoMessage) {
        switch (method - 1) {
            default: {
                // Any request without its own case, such as method 2, stores 0 when protoMessage
                // is null and 1 otherwise, then returns null.
                this.initialized = ((protoMessage == null) ? (byte) 0 : (byte) 1);
                return null;
            }
            case 5: {
                return SubtitleConfig.DEFAULT_INSTANCE;
            }
            case 4: {
                return new SubtitleConfigBuilder(SubtitleConfig.DEFAULT_INSTANCE);
            }
            case 3: {
                return new SubtitleConfig();
            }
            case 2: {
                final Object[] objects = {"", "", "", "", ExtraEntry.class, ""};
                final SubtitleConfig defaultInstance = SubtitleConfig.DEFAULT_INSTANCE;
                return new SchemaInfo(defaultInstance, "", objects);
            }
            case 0: {
                return this.initialized;
            }
        }
    }
}
