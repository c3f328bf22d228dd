/*
 * ErrorHandler singleton whose fail always throws what TypeTokens.unsupported builds from its
 * first argument.
 */
package unnamed;

public final class SevenLevelListTypeThrower implements ErrorHandler {

    public static final SevenLevelListTypeThrower INSTANCE = new SevenLevelListTypeThrower();

    static {
        // Runs once at class load, resolving a ListType token wrapped seven levels deep at
        // positions 2 through 7.
        TypeTokens.resolve(TypeTokens.wrapList(ListType.class,
                ListTokens.at(TypeTokens.wrapList(ListType.class,
                ListTokens.at(TypeTokens.wrapList(ListType.class,
                ListTokens.at(TypeTokens.wrapList(ListType.class,
                ListTokens.at(TypeTokens.wrapList(ListType.class,
                ListTokens.at(TypeTokens.wrapList(ListType.class,
                ListTokens.at(TypeTokens.wrapList(ListType.class, new Index(1)), 2)), 3)), 4)), 5)), 6)), 7)));
    }

    @Override
    public final void fail(Object arg0, Object arg1) {
        throw TypeTokens.unsupported(arg0);
    }
}
