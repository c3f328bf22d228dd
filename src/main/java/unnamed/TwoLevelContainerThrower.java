/*
 * ErrorHandler singleton whose fail always throws the exception built by Descriptors.unsupported
 * for the value.
 */
package unnamed;

public final class TwoLevelContainerThrower implements ErrorHandler {

    public static final TwoLevelContainerThrower INSTANCE = new TwoLevelContainerThrower();

    static {
        // Runs once on class load: a BaseDescriptor(1) is wrapped in Container twice, with nest
        // level 2 between the wrappers.
        Descriptors.register(Descriptors.wrap(Container.class,
                Descriptors.nest(Descriptors.wrap(Container.class, new BaseDescriptor(1)), 2)));
    }

    @Override
    public final void fail(Object value, Object other) {
        throw Descriptors.unsupported(value);
    }
}
