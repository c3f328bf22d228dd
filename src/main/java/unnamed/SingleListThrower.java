/*
 * ErrorHandler singleton whose fail always throws what TypeTokens.unsupported builds from its
 * first argument.
 */
package unnamed;

public final class SingleListThrower implements ErrorHandler {

    public static final SingleListThrower INSTANCE = new SingleListThrower();

    static {
        // Runs once at class load, resolving a ListType token wrapped twice, at position 2.
        TypeTokens.resolve(TypeTokens.wrapList(ListType.class,
                ListTokens.at(TypeTokens.wrapList(ListType.class, new Index(1)), 2)));
    }

    @Override
    public final void fail(Object arg0, Object arg1) {
        throw TypeTokens.unsupported(arg0);
    }
}
