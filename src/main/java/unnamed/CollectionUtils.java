/*
 * Maps each element of a list through a Transform into a new list of the same size and order.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class CollectionUtils extends Lists {
    public static List map(List items, Transform transform) {
        ArrayList result = new ArrayList(items.size());
        for (Object item : items) {
            result.add(transform.apply(item));
        }
        return result;
    }
}
