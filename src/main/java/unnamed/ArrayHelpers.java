/*
 * Wraps an array as a List by passing it to Lists.listOf.
 */
package unnamed;

import java.util.List;

public final class ArrayHelpers extends Lists {
    public static List asList(Object[] elements) {
        return listOf(elements);
    }
}
