package unnamed;

/** A result that holds a failure instead of a value. */
public final class ExceptionalResult {
    public final Throwable exception;

    public ExceptionalResult(Throwable exception) {
        this.exception = exception;
    }
}
