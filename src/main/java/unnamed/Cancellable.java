/*
 * A context element that can be cancelled with a given CancellationException; DEFAULT refers to
 * the shared key instance.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public interface Cancellable extends ContextElement {
    CancellableKey DEFAULT = CancellableKey.INSTANCE;
    void cancel(CancellationException exception);
}
