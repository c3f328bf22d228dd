/*
 * Singleton Serializer that throws the ProtoUtil.failure for any value passed to encode. Its
 * static initializer builds a nested MessageSchema property chain that starts from Index(1) and is
 * tagged 2 through 6, from the innermost level to the outermost.
 */
package unnamed;

public final class FailingNestedEncoder implements Serializer {
    public static final FailingNestedEncoder INSTANCE;
    
    static {
        INSTANCE = new FailingNestedEncoder();
        ProtoUtil.build(ProtoUtil.withProperty(MessageSchema.class, Chain.tagged(ProtoUtil.withProperty(MessageSchema.class, Chain.tagged(ProtoUtil.withProperty(MessageSchema.class, Chain.tagged(ProtoUtil.withProperty(MessageSchema.class, Chain.tagged(ProtoUtil.withProperty(MessageSchema.class, Chain.tagged(ProtoUtil.withProperty(MessageSchema.class, new Index(1)), 2)), 3)), 4)), 5)), 6)));
    }
    
    @Override
    public final void encode(final Object value, final Object context) {
        throw ProtoUtil.failure(value);
    }
}
