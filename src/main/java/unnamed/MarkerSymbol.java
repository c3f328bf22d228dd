/*
 * A NamedSymbol subclass that adds nothing; its toString is the name.
 */
package unnamed;

public final class MarkerSymbol extends NamedSymbol {
    public MarkerSymbol(int kind, String name) {
        super(kind, name);
    }
}
