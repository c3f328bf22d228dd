/*
 * Message type with no fields of its own, built on AbstractProtoMessage. It registers its
 * DEFAULT_INSTANCE at class load and serves the same numbered operations through dynamicMethod.
 */
package unnamed;

public final class DefaultProtoMessage extends AbstractProtoMessage {
    private static final DefaultProtoMessage DEFAULT_INSTANCE = new DefaultProtoMessage();
    private byte memoizedIsInitialized = 2;

    static {
        ProtoMessage.registerDefaultInstance(DefaultProtoMessage.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke, ProtoMessage arg) {
        DefaultProtoMessage instance;
        int idx = methodToInvoke - 1;
        if (idx != 0) {
            if (idx != 2) {
                if (idx != 3) {
                    if (idx != 4) {
                        if (idx != 5) {
                            // Reached for operation 2 and any number above 6; an argument stores 1
                            // and null stores 0, replacing the starting value of 2.
                            this.memoizedIsInitialized = (byte) (arg == null ? 0 : 1);
                            return null;
                        }
                        return DefaultProtoMessage.DEFAULT_INSTANCE;
                    }
                    return new DefaultProtoBuilder(DefaultProtoMessage.DEFAULT_INSTANCE);
                }
                return new DefaultProtoMessage();
            }
            instance = DefaultProtoMessage.DEFAULT_INSTANCE;
            // Passes null for the object array, as this message declares no fields to describe.
            return new MessageLayoutInfo(instance, "", null);
        }
        return this.memoizedIsInitialized;
    }
}
