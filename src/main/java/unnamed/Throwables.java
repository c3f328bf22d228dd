/*
 * Adds exception as suppressed on target, except when both are the same object, which
 * Throwable.addSuppressed rejects.
 */
package unnamed;

public abstract class Throwables {
    public static void addSuppressed(Throwable target, Throwable exception) {
        if (target != exception) {
            target.addSuppressed(exception);
        }
    }
}
