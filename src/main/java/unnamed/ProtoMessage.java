package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Base of the protobuf-lite style messages. A message answers the method ids 1 isInitialized, 2 set memo,
 * 3 info, 4 new instance, 5 builder, 6 default instance and 7 parser by overriding one of the three
 * chained dispatch methods.
 */
public abstract class ProtoMessage {
    private static final Map<Class<?>, ProtoMessage> DEFAULT_INSTANCES = new ConcurrentHashMap<>();

    public static void registerDefaultInstance(Class<?> type, ProtoMessage defaultInstance) {
        DEFAULT_INSTANCES.put(type, defaultInstance);
    }

    public static void registerDefault(Class<?> type, ProtoMessage defaultInstance) {
        registerDefaultInstance(type, defaultInstance);
    }

    public Object dynamicMethod(int method, ProtoMessage arg) {
        return dispatchMethod(method, arg);
    }

    public Object dispatchMethod(int method, ProtoMessage arg) {
        return dispatch(method, arg);
    }

    public Object dispatch(int method, ProtoMessage arg) {
        throw new UnsupportedOperationException();
    }

    protected final MessageBuilder createBuilder() {
        return (MessageBuilder) dynamicMethod(5, null);
    }
}
