/*
 * Message type with a bit field, a ConfigValue, a float scale and unknown fields. Its shared
 * DEFAULT_INSTANCE is registered when the class loads, and dynamicMethod hands out that instance,
 * fresh instances, builders and layout data by operation number.
 */
package unnamed;

public final class ConfigProtoMessage extends ProtoMessage {
    private static final ConfigProtoMessage DEFAULT_INSTANCE = new ConfigProtoMessage();
    private int bitField;
    private ConfigValue configValue;
    private float scale;
    private byte memoizedIsInitialized = 2;
    private UnknownFields unknownFields = ProtoInternal.EMPTY_UNKNOWN_FIELDS;

    static {
        ProtoMessage.registerDefaultInstance(ConfigProtoMessage.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke, ProtoMessage arg) {
        ConfigProtoMessage instance;
        // Operations are numbered from 1; for example methodToInvoke 5 gives idx 4 and returns a
        // new ConfigBuilder.
        int idx = methodToInvoke - 1;
        if (idx != 0) {
            if (idx != 2) {
                if (idx != 3) {
                    if (idx != 4) {
                        if (idx != 5) {
                            // Every number not matched above, including 2 and anything over 6,
                            // stores 1 when an argument is given and 0 for null, then returns
                            // null.
                            byte memoized = (byte) (arg == null ? 0 : 1);
                            this.memoizedIsInitialized = memoized;
                            return null;
                        }
                        return ConfigProtoMessage.DEFAULT_INSTANCE;
                    }
                    return new ConfigBuilder(ConfigProtoMessage.DEFAULT_INSTANCE);
                }
                return new ConfigProtoMessage();
            }
            Object[] args = new Object[]{"", "", "", ""};
            instance = ConfigProtoMessage.DEFAULT_INSTANCE;
            return new MessageLayoutInfo(instance, "", args);
        }
        return this.memoizedIsInitialized;
    }
}
