package unnamed;

/** A unique marker object; its name serves only for printing. */
public class NamedSymbol implements Marker {
    public final int kind;
    public final String name;

    public NamedSymbol(int kind, String name) {
        this.kind = kind;
        this.name = name;
    }

    @Override
    public final String toString() {
        return name;
    }
}
