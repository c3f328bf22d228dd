package unnamed;

public final class ThrowingSink
    implements Serializer
{
    public static final ThrowingSink INSTANCE = new ThrowingSink();

    static  {
        ProtoUtil.register(
                ProtoUtil.annotate(TargetType.class,
                        ProtoUtil.withTag(
                                ProtoUtil.annotate(TargetType.class,
                                        ProtoUtil.withTag(ProtoUtil.annotate(TargetType.class, new Tag(1)), 2)),
                                3)));
    }

    @Override
    public final void encode(Object target, Object value) {
        throw ProtoUtil.unsupported(target);
    }
}
