/*
 * ErrorHandler singleton whose fail always throws the exception built by Descriptors.unsupported
 * for the given value, ignoring the second argument.
 */
package unnamed;

public final class FiveLevelContainerThrower implements ErrorHandler {

    public static final FiveLevelContainerThrower INSTANCE = new FiveLevelContainerThrower();

    static {
        // Runs once on class load: a BaseDescriptor(1) is wrapped in Container five times, with
        // nest levels 2 through 5 applied outward.
        Descriptors.register(Descriptors.wrap(Container.class,
                Descriptors.nest(Descriptors.wrap(Container.class,
                        Descriptors.nest(Descriptors.wrap(Container.class,
                                Descriptors.nest(Descriptors.wrap(Container.class,
                                        Descriptors.nest(Descriptors.wrap(Container.class, new BaseDescriptor(1)), 2)), 3)), 4)), 5)));
    }

    @Override
    public final void fail(Object value, Object other) {
        throw Descriptors.unsupported(value);
    }
}
