package unnamed;

/** Names the context an exception was raised in. */
public final class ContextDiagnostic extends RuntimeException {
    public ContextDiagnostic(ExecutionContext context) {
        super(String.valueOf(context));
    }
}
