package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class Lists {
    public static List listOf(Object[] elements) {
        return Arrays.asList(elements);
    }

    /** A new list holding each item of {@code items} mapped through {@code mapper}, in order. */
    public static List transform(List items, ResultConverter mapper) {
        List mapped = new ArrayList(items.size());
        for (Object item : items) {
            mapped.add(mapper.convert(item));
        }
        return mapped;
    }
}
