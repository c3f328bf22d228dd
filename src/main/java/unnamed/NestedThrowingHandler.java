package unnamed;

/**
 * Serializer singleton whose encode always throws the exception built by Descriptors.unsupported
 * for the first argument. Loading the class registers a three-level nested TagAnnotation property
 * descriptor, with indices 1, 2 and 3 from the innermost level out.
 */
public final class NestedThrowingHandler implements Serializer {
    public static final NestedThrowingHandler INSTANCE = new NestedThrowingHandler();

    static {
        Descriptors.register(Descriptors.property(
                TagAnnotation.class,
                Chain.nest(
                        Descriptors.property(
                                TagAnnotation.class,
                                Chain.nest(
                                        Descriptors.property(TagAnnotation.class, new Index(1)),
                                        2)),
                        3)));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        // The second argument is ignored.
        throw Descriptors.unsupported(obj);
    }
}
