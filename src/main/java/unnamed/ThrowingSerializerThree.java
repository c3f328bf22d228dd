package unnamed;

public final class ThrowingSerializerThree implements Serializer {
    public static final ThrowingSerializerThree INSTANCE = new ThrowingSerializerThree();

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
