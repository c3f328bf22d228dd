/*
 * A shared Serializer whose encode always throws the exception from Descriptors.unsupported for
 * the given value. The static block builds one descriptor by nesting ProtoTag properties, with
 * tags 1 to 4 applied from the innermost outward.
 */
package unnamed;

public final class ErrorRethrower implements Serializer {
    public static final ErrorRethrower INSTANCE = new ErrorRethrower();

    static {
        Class<ProtoTag> first = ProtoTag.class;
        Class<ProtoTag> second = ProtoTag.class;
        Class<ProtoTag> third = ProtoTag.class;
        Descriptors.build(Descriptors.withProperty(ProtoTag.class, TagSupport.withTag(Descriptors.withProperty(third, TagSupport.withTag(Descriptors.withProperty(second, TagSupport.withTag(Descriptors.withProperty(first, new ProtoTagImpl(1)), 2)), 3)), 4)));
    }

    @Override
    public final void encode(Object value, Object context) {
        throw Descriptors.unsupported(value);
    }
}
