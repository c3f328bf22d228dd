package unnamed;

public final class ThrowingSinkB
    implements Serializer
{
    public static final ThrowingSinkB INSTANCE = new ThrowingSinkB();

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
