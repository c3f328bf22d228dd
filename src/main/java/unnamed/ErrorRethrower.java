package unnamed;

public final class ErrorRethrower implements Serializer {
    public static final ErrorRethrower INSTANCE = new ErrorRethrower();

    static {
        Descriptors.build(Descriptors.withProperty(ProtoTag.class, TagSupport.withTag(Descriptors.withProperty(ProtoTag.class, TagSupport.withTag(Descriptors.withProperty(ProtoTag.class, TagSupport.withTag(Descriptors.withProperty(ProtoTag.class, new ProtoTagImpl(1)), 2)), 3)), 4)));
    }

    @Override
    public final void encode(Object value, Object context) {
        throw Descriptors.unsupported(value);
    }
}
