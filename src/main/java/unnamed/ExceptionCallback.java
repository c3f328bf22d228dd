/*
 * A callback that is told of a single throwable through onException.
 */
package unnamed;

public interface ExceptionCallback {
    void onException(Throwable exception);
}
