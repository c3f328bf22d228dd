/*
 * A shared Serializer whose encode always throws whatever Descriptors.unsupported builds for the
 * value. Its static block builds a descriptor from ProtoTag properties tagged 1 and 2.
 */
package unnamed;

public final class ByteArrayErrorRethrower implements Serializer {
    public static final ByteArrayErrorRethrower INSTANCE = new ByteArrayErrorRethrower();

    static {
        Class<ProtoTag> first = ProtoTag.class;
        Descriptors.build(Descriptors.withProperty(ProtoTag.class, TagSupport.withTag(Descriptors.withProperty(first, new ProtoTagImpl(1)), 2)));
    }

    @Override
    public final void encode(Object value, Object context) {
        throw Descriptors.unsupported(value);
    }
}
