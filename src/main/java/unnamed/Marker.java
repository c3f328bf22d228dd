package unnamed;

/** A value compared only by identity, such as a symbol or an empty state. */
public interface Marker {
}
