/*
 * Returns the value unchanged when it is non-null; otherwise it throws NullPointerException with
 * the text "null reference".
 */
package unnamed;

/** Play services' Preconditions. */
public final class Assertions {
    public static Object checkNotNull(Object value) {
        if (value == null) {
            throw new NullPointerException("null reference");
        }
        return value;
    }
}
