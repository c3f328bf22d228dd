/*
 * ErrorHandler singleton whose fail always throws what TypeTokens.unsupported builds from its
 * first argument.
 */
package unnamed;

public final class PlainThrower implements ErrorHandler {

    public static final PlainThrower INSTANCE = new PlainThrower();

    static {
        // Resolves a single-level TargetType token once, at class load.
        TypeTokens.resolve(TypeTokens.wrap(TargetType.class, new Tag(1)));
    }

    @Override
    public final void fail(Object arg0, Object arg1) {
        throw TypeTokens.unsupported(arg0);
    }
}
