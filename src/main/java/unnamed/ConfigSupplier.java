package unnamed;

/** Supplies a configuration (ValueProvider). */
public interface ConfigSupplier extends ValueProvider {
}
