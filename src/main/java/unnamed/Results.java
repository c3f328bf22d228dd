/*
 * Returns the exception carried by an ExceptionalResult, and null for any other value, including
 * null itself.
 */
package unnamed;

public abstract class Results {
    public static Throwable exceptionOrNull(Object result) {
        return result instanceof ExceptionalResult ? ((ExceptionalResult) result).exception : null;
    }
}
