/*
 * Serializer whose class load registers twelve nested ListType layers around Index(1). Its encode
 * throws Descriptors.unsupported(obj) and ignores sink.
 */
package unnamed;

public final class TwelveTagListSerializer implements Serializer {
    public static final TwelveTagListSerializer INSTANCE = new TwelveTagListSerializer();

    static {
        // Read from the innermost call outward: Index(1) is described as ListType and chained with
        // 2, described again and chained with 3, and so on. The outermost chain number is
        // therefore 12, and one last ListType describe wraps it before registration.
        Descriptors.register(
            Descriptors.describe(ListType.class, Chain.chain(
            Descriptors.describe(ListType.class, Chain.chain(
            Descriptors.describe(ListType.class, Chain.chain(
            Descriptors.describe(ListType.class, Chain.chain(
            Descriptors.describe(ListType.class, Chain.chain(
            Descriptors.describe(ListType.class, Chain.chain(
            Descriptors.describe(ListType.class, Chain.chain(
            Descriptors.describe(ListType.class, Chain.chain(
            Descriptors.describe(ListType.class, Chain.chain(
            Descriptors.describe(ListType.class, Chain.chain(
            Descriptors.describe(ListType.class, Chain.chain(
            Descriptors.describe(ListType.class, new Index(1)),
            2)), 3)), 4)), 5)), 6)), 7)), 8)), 9)), 10)), 11)), 12)));
    }

    @Override
    public final void encode(Object obj,  Object sink) {
        throw Descriptors.unsupported(obj);
    }
}
