/*
 * Static checks: a null-tolerant equality test and three helpers that always throw with the given
 * message.
 */
package unnamed;

public class Checks {
    public static boolean areEqual(Object first, Object second) {
        // Null equals only null; otherwise first's own equals decides, so second may be null.
        return first == null ? second == null : first.equals(second);
    }

    public static void throwUninitialized(String propertyName) {
        throw new IllegalStateException("lateinit property " + propertyName + " has not been initialized");
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    public static void failNull(String message) {
        throw new NullPointerException(message);
    }
}
