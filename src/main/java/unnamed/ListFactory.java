/*
 * Wraps Collections.singletonList, which gives an immutable one-element list.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public final class ListFactory {
    public static <T> List<T> singleton(T element) {
        return Collections.singletonList(element);
    }
}
