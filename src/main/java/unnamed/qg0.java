package unnamed;

/** ProtoMessage under its obfuscated name: {@code i} is dynamicMethod, {@code d} registers the default instance. */
public abstract class qg0 extends ProtoMessage {
    public static void d(Class<?> type, qg0 defaultInstance) {
        registerDefaultInstance(type, defaultInstance);
    }

    public abstract Object i(int method, qg0 arg);

    @Override
    public Object dynamicMethod(int method, ProtoMessage arg) {
        return i(method, (qg0) arg);
    }
}
