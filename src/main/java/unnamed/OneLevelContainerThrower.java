/*
 * ErrorHandler singleton that registers a single Container wrapper around BaseDescriptor(1) on
 * class load and throws Descriptors.unsupported(value) from fail.
 */
package unnamed;

public final class OneLevelContainerThrower implements ErrorHandler {

    public static final OneLevelContainerThrower INSTANCE = new OneLevelContainerThrower();

    static {
        Descriptors.register(Descriptors.wrap(Container.class, new BaseDescriptor(1)));
    }

    @Override
    public final void fail(Object value, Object other) {
        throw Descriptors.unsupported(value);
    }
}
