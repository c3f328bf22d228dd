/*
 * Implements QueueHolder and QueueProvider. Its only state is a public ArrayDeque, which is null
 * until assigned.
 */
package unnamed;

import java.util.ArrayDeque;

public final class PendingQueue implements QueueHolder, QueueProvider {
    public ArrayDeque queue;
}
