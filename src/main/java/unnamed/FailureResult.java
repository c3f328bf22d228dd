package unnamed;

/** A failed outcome (Kotlin's Result.Failure); only its type is read. */
public final class FailureResult {
    public FailureResult(Throwable exception) {
    }
}
