/*
 * ErrorHandler singleton whose fail always throws the exception built by Descriptors.unsupported
 * for the given value.
 */
package unnamed;

public final class ThreeLevelContainerThrower implements ErrorHandler {

    public static final ThreeLevelContainerThrower INSTANCE = new ThreeLevelContainerThrower();

    static {
        // Runs once on class load: a BaseDescriptor(1) is wrapped in Container three times, with
        // nest levels 2 and 3 applied outward.
        Descriptors.register(Descriptors.wrap(Container.class,
                Descriptors.nest(Descriptors.wrap(Container.class,
                        Descriptors.nest(Descriptors.wrap(Container.class, new BaseDescriptor(1)), 2)), 3)));
    }

    @Override
    public final void fail(Object value, Object other) {
        throw Descriptors.unsupported(value);
    }
}
