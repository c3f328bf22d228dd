/*
 * Delegates to Checks.areEqual, so two nulls count as equal.
 */
package unnamed;

public final class Equality extends Checks {
    public static boolean equal(Object first, Object second) {
        return areEqual(first, second);
    }
}
