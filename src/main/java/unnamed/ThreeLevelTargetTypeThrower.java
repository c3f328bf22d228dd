/*
 * Class load registers a descriptor of three TargetType layers around Tag(1). encode throws
 * ProtoUtil.unsupported(target) and ignores value.
 */
package unnamed;

public final class ThreeLevelTargetTypeThrower
    implements Serializer
{
    public static final ThreeLevelTargetTypeThrower INSTANCE = new ThreeLevelTargetTypeThrower();

    static  {
        // Built from the inside out: Tag(1) is annotated, given tag 2, annotated, given tag 3,
        // annotated once more, then registered.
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
