package unnamed;

/** Supplies a configuration. */
public interface ConfigSupplier {
    Object get();
}
