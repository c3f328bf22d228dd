/*
 * Gives an object array as an Iterable by passing it to listOf.
 */
package unnamed;

public final class StringArrays extends Lists {
    public static Iterable asIterable(Object[] elements) {
        return listOf(elements);
    }
}
