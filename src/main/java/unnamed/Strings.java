/*
 * Treats null and a zero-length string alike as empty.
 */
package unnamed;

public final class Strings {
    public static boolean isEmpty(String text) {
        return text == null || text.isEmpty();
    }
}
