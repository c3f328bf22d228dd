package unnamed;

/** Owner of the classSimpleName property. */
public final class ClassNames {
}
