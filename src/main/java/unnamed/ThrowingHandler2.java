package unnamed;

public final class ThrowingHandler2 implements Serializer {
    public static final ThrowingHandler2 INSTANCE = new ThrowingHandler2();

    static {
        Descriptors.register(Descriptors.property(TagAnnotation.class, new Index(1)));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        throw Descriptors.unsupported(obj);
    }
}
