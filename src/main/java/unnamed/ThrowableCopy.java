package unnamed;

/** The exception a failed check carries, with its own message and a trimmed stack trace. */
public final class ThrowableCopy extends Exception {
    public ThrowableCopy(String message) {
        super(message);
    }
}
