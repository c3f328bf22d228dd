/*
 * Holds NO_SEGMENT, a single shared NamedSymbol created with 1.
 */
package unnamed;

public abstract class SegmentMarkers {
    public static final NamedSymbol NO_SEGMENT = new NamedSymbol(1, "NO_SEGMENT");
}
