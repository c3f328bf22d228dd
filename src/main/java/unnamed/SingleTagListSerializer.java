/*
 * Serializer whose class load registers a ListType descriptor around Index(1); encode throws
 * Descriptors.unsupported(obj) and ignores sink.
 */
package unnamed;

public final class SingleTagListSerializer implements Serializer {
    public static final SingleTagListSerializer INSTANCE = new SingleTagListSerializer();

    static {
        Descriptors.register(
            Descriptors.describe(
                (ListType.class),
                new Index(1)
            )
        );
    }

    @Override
    public final void encode(Object obj,  Object sink) {
        throw Descriptors.unsupported(obj);
    }
}
