package unnamed;

/** Supplies a value. */
public interface ResultSource {
    Object get();
}
