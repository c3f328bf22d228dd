package unnamed;

public final class Objects2 extends Checks {
    public static boolean equal(Object first, Object second) {
        return areEqual(first, second);
    }
}
