/*
 * ErrorHandler singleton whose fail always throws the exception that Descriptors.unsupported
 * builds from the given value.
 */
package unnamed;

public final class FourLevelContainerThrower implements ErrorHandler {

    public static final FourLevelContainerThrower INSTANCE = new FourLevelContainerThrower();

    static {
        // Runs once on class load: a BaseDescriptor(1) is wrapped in Container four times, with
        // nest levels 2 through 4 applied outward.
        Descriptors.register(Descriptors.wrap(Container.class,
                Descriptors.nest(Descriptors.wrap(Container.class,
                        Descriptors.nest(Descriptors.wrap(Container.class,
                                Descriptors.nest(Descriptors.wrap(Container.class, new BaseDescriptor(1)), 2)), 3)), 4)));
    }

    @Override
    public final void fail(Object value, Object other) {
        throw Descriptors.unsupported(value);
    }
}
