package unnamed;

public final class ThrowingSerializer implements Serializer {
    public static final ThrowingSerializer INSTANCE = new ThrowingSerializer();

    static {
        Descriptors.register(
            Descriptors.describe(
                ListType.class,
                Chain.chain(
                    Descriptors.describe(
                        ListType.class,
                        Chain.chain(
                            Descriptors.describe((ListType.class),
                            new Index(1)),
                            2
                        )
                    ),
                    3
                )
            )
        );
    }

    @Override
    public final void serialize(Object obj, Object sink) {
        throw Descriptors.unsupported(obj);
    }
}
