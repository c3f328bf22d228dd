package unnamed;

/** Thrown when a switch meets a value that none of its cases covers. */
public final class UnmatchedCaseException extends RuntimeException {
}
