/*
 * Message type with a bit field, two float settings and an int window size. A default instance is
 * built and registered when the class loads, and dispatchMethod maps numbered requests to the
 * default, a builder, a new instance or schema info.
 */
package unnamed;

public final class FilterConfig extends ProtoMessage {
    private static final FilterConfig DEFAULT_INSTANCE;
    private int bits;
    private float smoothing;
    private float threshold;
    private int windowSize;

    static {
        final FilterConfig filterConfig = new FilterConfig();
        // DEFAULT_INSTANCE is assigned inside the argument, so it is already set when
        // registerDefault runs.
        registerDefault(FilterConfig.class, DEFAULT_INSTANCE = filterConfig);
    }

    public FilterConfig() {
        // Fresh instances start at threshold 0.7, window size 2 and smoothing 0.2; bits stays 0.
        this.threshold = 0.7f;
        this.windowSize = 2;
        this.smoothing = 0.2f;
    }

    @Override
    public final Object dispatchMethod(final int method, final ProtoMessage protoMessage) {
        switch (method - 1) {
            default: {
                return null;
            }
            case 5: {
                return FilterConfig.DEFAULT_INSTANCE;
            }
            case 4: {
                return new FilterConfigBuilder(FilterConfig.DEFAULT_INSTANCE);
            }
            case 3: {
                return new FilterConfig();
            }
            case 2: {
                final Object[] objects = {"", "", "", ""};
                final FilterConfig defaultInstance = FilterConfig.DEFAULT_INSTANCE;
                return new SchemaInfo(defaultInstance, "", objects);
            }
            case 0: {
                return (byte) 1;
            }
        }
    }
}
