package unnamed;

public final class ThrowingHandlerChain implements Serializer {
    public static final ThrowingHandlerChain INSTANCE = new ThrowingHandlerChain();

    static {
        ProtoUtil.register(ProtoUtil.field(MessageSchema.class,
                Chain.chain(ProtoUtil.field(MessageSchema.class, Chain.chain(ProtoUtil.field(MessageSchema.class, new Index(1)), 2)), 3)));
    }

    @Override
    public final void encode(Object value, Object context) {
        throw ProtoUtil.unsupported(value);
    }
}
