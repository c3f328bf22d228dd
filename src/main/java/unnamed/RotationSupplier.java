package unnamed;

/** Supplies the display rotation in degrees. */
public interface RotationSupplier {
    Object get();
}
