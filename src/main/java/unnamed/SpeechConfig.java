/*
 * Message type with a bit field, an enum-checked mode and two floats. One default instance is
 * built and registered when the class loads, and dispatchMethod returns it, a builder, a new
 * instance or schema info, chosen by request number.
 */
package unnamed;

public final class SpeechConfig extends ProtoMessage {
    private static final SpeechConfig DEFAULT_INSTANCE;
    private int bits;
    private int mode;
    private float gain;
    private float threshold;

    static {
        final SpeechConfig speechConfig = new SpeechConfig();
        registerDefault(SpeechConfig.class, DEFAULT_INSTANCE = speechConfig);
    }

    public SpeechConfig() {
        // New instances start with mode 3 and threshold 100000; gain stays 0.
        this.mode = 3;
        this.threshold = 100000.0f;
    }

    @Override
    public final Object dispatchMethod(final int method, final ProtoMessage protoMessage) {
        switch (method - 1) {
            default: {
                return null;
            }
            case 5: {
                return SpeechConfig.DEFAULT_INSTANCE;
            }
            case 4: {
                return new SpeechConfigBuilder(SpeechConfig.DEFAULT_INSTANCE);
            }
            case 3: {
                return new SpeechConfig();
            }
            case 2: {
                // The third schema entry is the speech mode enum verifier.
                final Object[] objects = {"", "", EnumVerifiers.speechModeVerifier, "", ""};
                final SpeechConfig defaultInstance = SpeechConfig.DEFAULT_INSTANCE;
                return new SchemaInfo(defaultInstance, "", objects);
            }
            case 0: {
                return (byte) 1;
            }
        }
    }
}
