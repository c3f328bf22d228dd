/*
 * Message type with a bit field, an int length and a text string that starts empty. A default
 * instance is registered when the class loads. dispatchMethod returns that instance, a
 * ScrollConfigBuilder over it, a new instance or three-entry schema info, chosen by request
 * number.
 */
package unnamed;

public final class TextConfig extends ProtoMessage {
    private static final TextConfig DEFAULT_INSTANCE;
    private int bits;
    private int length;
    private String text;

    static {
        final TextConfig textConfig = new TextConfig();
        registerDefault(TextConfig.class, DEFAULT_INSTANCE = textConfig);
    }

    public TextConfig() {
        this.text = "";
    }

    @Override
    public final Object dispatchMethod(final int method, final ProtoMessage protoMessage) {
        // Request 1 always reports the byte 1; requests outside 1 and 3 to 6 yield null.
        switch (method - 1) {
            default: {
                return null;
            }
            case 5: {
                return TextConfig.DEFAULT_INSTANCE;
            }
            case 4: {
                return new ScrollConfigBuilder(TextConfig.DEFAULT_INSTANCE);
            }
            case 3: {
                return new TextConfig();
            }
            case 2: {
                final Object[] objects = {"", "", ""};
                final TextConfig defaultInstance = TextConfig.DEFAULT_INSTANCE;
                return new SchemaInfo(defaultInstance, "", objects);
            }
            case 0: {
                return (byte) 1;
            }
        }
    }
}
