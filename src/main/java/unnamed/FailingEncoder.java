/*
 * Singleton Serializer whose encode never completes normally: it throws whatever ProtoUtil.failure
 * builds for the value. Loading the class also builds a MessageSchema property chain that starts
 * from Index(1) and is tagged 2 and then 3.
 */
package unnamed;

public final class FailingEncoder implements Serializer {
    public static final FailingEncoder INSTANCE;
    
    static {
        INSTANCE = new FailingEncoder();
        ProtoUtil.build(ProtoUtil.withProperty(MessageSchema.class, Chain.tagged(ProtoUtil.withProperty(MessageSchema.class, Chain.tagged(ProtoUtil.withProperty(MessageSchema.class, new Index(1)), 2)), 3)));
    }
    
    @Override
    public final void encode(final Object value, final Object context) {
        throw ProtoUtil.failure(value);
    }
}
