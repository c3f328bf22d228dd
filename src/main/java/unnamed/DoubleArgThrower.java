/*
 * ErrorHandler singleton whose fail always throws what TypeTokens.unsupported builds from its
 * first argument, ignoring the second.
 */
package unnamed;

public final class DoubleArgThrower implements ErrorHandler {

    public static final DoubleArgThrower INSTANCE = new DoubleArgThrower();

    static {
        // Runs once at class load, resolving a TargetType token wrapped four levels deep at
        // positions 2, 3 and 4.
        TypeTokens.resolve(TypeTokens.wrap(TargetType.class,
                TypeTokens.at(TypeTokens.wrap(TargetType.class,
                TypeTokens.at(TypeTokens.wrap(TargetType.class,
                TypeTokens.at(TypeTokens.wrap(TargetType.class, new Tag(1)), 2)), 3)), 4)));
    }

    @Override
    public final void fail(Object arg0, Object arg1) {
        throw TypeTokens.unsupported(arg0);
    }
}
