/*
 * Message type gathering recognizer settings: language, device and extras strings, a sample rate,
 * a maximum segment, and nested audio, model, timing and VAD messages. One default instance is
 * built and registered when the class loads. dispatchMethod hands out that instance, a builder
 * over it, new instances or schema info, chosen by request number.
 */
package unnamed;

public final class RecognizerConfig extends ProtoMessage {
    private static final RecognizerConfig DEFAULT_INSTANCE;
    private AudioMessage audio;
    private int bits;
    private String device;
    private String extras;
    private String language;
    private ModelMessage model;
    private int maxSegment;
    private int sampleRate;
    private PairMessage timing;
    private VadMessage vad;

    static {
        final RecognizerConfig recognizerConfig = new RecognizerConfig();
        registerDefault(RecognizerConfig.class, DEFAULT_INSTANCE = recognizerConfig);
    }

    public RecognizerConfig() {
        this.language = "";
        this.device = "";
        // New instances start with empty strings, sample rate 1 and max segment -1; the nested
        // messages stay null.
        this.sampleRate = 1;
        this.maxSegment = -1;
        this.extras = "";
    }

    @Override
    public final Object dispatchMethod(final int method, final ProtoMessage protoMessage) {
        switch (method - 1) {
            default: {
                return null;
            }
            case 5: {
                return RecognizerConfig.DEFAULT_INSTANCE;
            }
            case 4: {
                return new RecognizerConfigBuilder(RecognizerConfig.DEFAULT_INSTANCE);
            }
            case 3: {
                return new RecognizerConfig();
            }
            case 2: {
                // The fifth schema entry is the recognizer enum verifier.
                final Object[] objects = {"", "", "", "", EnumVerifiers.recognizerVerifier, "", "", "", "", "", ""};
                final RecognizerConfig defaultInstance = RecognizerConfig.DEFAULT_INSTANCE;
                return new SchemaInfo(defaultInstance, "", objects);
            }
            case 0: {
                return (byte) 1;
            }
        }
    }
}
