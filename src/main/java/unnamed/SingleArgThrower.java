/*
 * ErrorHandler singleton whose fail always throws what TypeTokens.unsupported builds from its
 * first argument.
 */
package unnamed;

public final class SingleArgThrower implements ErrorHandler {

    public static final SingleArgThrower INSTANCE = new SingleArgThrower();

    static {
        // Runs once at class load, resolving a TargetType token wrapped twice, at position 2.
        TypeTokens.resolve(TypeTokens.wrap(TargetType.class,
                TypeTokens.at(TypeTokens.wrap(TargetType.class, new Tag(1)), 2)));
    }

    @Override
    public final void fail(Object arg0, Object arg1) {
        throw TypeTokens.unsupported(arg0);
    }
}
