/*
 * Loading the class registers a MessageSchema field descriptor over Index(1) with ProtoUtil.
 * Encoding throws whatever ProtoUtil.unsupported returns for the payload.
 */
package unnamed;

public final class OneLevelMessageSchemaThrower implements Serializer {
    public static final OneLevelMessageSchemaThrower INSTANCE = new OneLevelMessageSchemaThrower();

    static {
        ProtoUtil.register(ProtoUtil.field(MessageSchema.class, new Index(1)));
    }

    @Override
    public final void encode(Object payload, Object target) {
        // target is never read.
        throw ProtoUtil.unsupported(payload);
    }
}
