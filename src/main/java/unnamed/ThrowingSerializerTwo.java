package unnamed;

public final class ThrowingSerializerTwo implements Serializer {
    public static final ThrowingSerializerTwo INSTANCE = new ThrowingSerializerTwo();

    static {
        Descriptors.register(
            Descriptors.describe(
                (ListType.class),
                new Index(1)
            )
        );
    }

    @Override
    public final void encode(Object value, Object context) {
        throw Descriptors.unsupported(value);
    }
}
