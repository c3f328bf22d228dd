/*
 * Shares one immutable empty map, which rejects every attempt to add to it.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;

public final class EmptyCollections {
    public static final Map MAP = Collections.emptyMap();
}
