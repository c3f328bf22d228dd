package unnamed;

/** Supplies a value (ValueProvider). */
public interface ResultSource extends ValueProvider {
}
