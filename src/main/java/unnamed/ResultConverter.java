package unnamed;

/** Converts one value into another. */
public interface ResultConverter {
    Object convert(Object value);
}
