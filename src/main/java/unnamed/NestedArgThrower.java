/*
 * ErrorHandler singleton whose fail always throws what TypeTokens.unsupported builds from its
 * first argument.
 */
package unnamed;

public final class NestedArgThrower implements ErrorHandler {

    public static final NestedArgThrower INSTANCE = new NestedArgThrower();

    static {
        // Runs once at class load, resolving a TargetType token wrapped three levels deep at
        // positions 2 and 3.
        TypeTokens.resolve(TypeTokens.wrap(TargetType.class,
                TypeTokens.at(TypeTokens.wrap(TargetType.class,
                TypeTokens.at(TypeTokens.wrap(TargetType.class, new Tag(1)), 2)), 3)));
    }

    @Override
    public final void fail(Object arg0, Object arg1) {
        throw TypeTokens.unsupported(arg0);
    }
}
