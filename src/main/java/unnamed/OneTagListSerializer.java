/*
 * Loading the class registers a ListType descriptor over Index(1) with Descriptors. encode never
 * serialises; it always throws.
 */
package unnamed;

public final class OneTagListSerializer implements Serializer {
    public static final OneTagListSerializer INSTANCE = new OneTagListSerializer();

    static {
        // Runs once, when the class is first used, for example when INSTANCE is read.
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
