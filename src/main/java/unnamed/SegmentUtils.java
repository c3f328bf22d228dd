/*
 * Helpers around the SegmentMarkers.NO_SEGMENT sentinel. asSegment casts any other object to
 * SegmentNode, throwing NullPointerException for null and reporting an illegal state for the
 * sentinel. isSentinel tests identity.
 */
package unnamed;

import java.util.Objects;

public abstract class SegmentUtils {
    public static final SegmentNode asSegment(Object o) {
        if (o != SegmentMarkers.NO_SEGMENT) {
            Objects.requireNonNull(o);
            return (SegmentNode) o;
        }
        Notifier.throwIllegalState("Does not contain segment");
        return null;
    }

    public static final boolean isSentinel(Object obj) {
        return obj == SegmentMarkers.NO_SEGMENT;
    }
}
