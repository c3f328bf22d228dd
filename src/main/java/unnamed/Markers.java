package unnamed;

public abstract class Markers {
    /** The value of a dispatched continuation that holds no result yet. */
    public static final NamedSymbol UNDEFINED = new NamedSymbol(1, "UNDEFINED");
}
