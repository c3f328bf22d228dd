package unnamed;

/** A failed outcome holding its cause (Kotlin's Result.Failure). */
public final class FailureResult {
    public final Throwable exception;

    public FailureResult(Throwable exception) {
        this.exception = exception;
    }
}
