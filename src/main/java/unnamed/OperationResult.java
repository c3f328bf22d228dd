package unnamed;

/** Why a ConditionalOperation may not go ahead: a symbol. */
public final class OperationResult extends NamedSymbol {
    public OperationResult(String name) {
        super(1, name);
    }
}
