package unnamed;

public final class ThrowingHandler3 implements Serializer {
    public static final ThrowingHandler3 INSTANCE = new ThrowingHandler3();

    static {
        ProtoUtil.register(ProtoUtil.field(MessageSchema.class, new Index(1)));
    }

    @Override
    public final void encode(Object payload, Object target) {
        throw ProtoUtil.unsupported(payload);
    }
}
