/*
 * Serializer singleton whose encode always throws the exception returned by ProtoUtil.unsupported.
 * Class initialization registers a field chain on MessageSchema that nests the indexes 1, 2 and 3.
 */
package unnamed;

public final class ThrowingHandlerChain implements Serializer {
    public static final ThrowingHandlerChain INSTANCE = new ThrowingHandlerChain();

    static {
        Class<MessageSchema> cls = MessageSchema.class;
        Class<MessageSchema> cls2 = MessageSchema.class;
        ProtoUtil.register(ProtoUtil.field(MessageSchema.class,
                Chain.chain(ProtoUtil.field(cls2, Chain.chain(ProtoUtil.field(cls, new Index(1)), 2)), 3)));
    }

    @Override
    public final void encode(Object payload, Object target) {
        throw ProtoUtil.unsupported(payload);
    }
}
