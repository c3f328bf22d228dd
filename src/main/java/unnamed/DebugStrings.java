/*
 * Formats a value as its string, then "@", then its identity hash in hex.
 */
package unnamed;

public abstract class DebugStrings {
    public static String toDebugString(Object value) {
        return value + "@" + Integer.toHexString(System.identityHashCode(value));
    }
}
