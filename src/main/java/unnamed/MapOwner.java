package unnamed;

/** The map that owns an entry. */
public interface MapOwner {
    /** Throws UnsupportedOperationException once the map has been made immutable. */
    void checkMutable();
}
