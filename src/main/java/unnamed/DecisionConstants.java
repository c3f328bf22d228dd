/*
 * Holds the shared NO_DECISION marker, built once in the static initializer.
 */
package unnamed;

public abstract class DecisionConstants {
    public static final MarkerSymbol NO_DECISION;
    
    static {
        NO_DECISION = new MarkerSymbol(1, "NO_DECISION");
    }
}
