package unnamed;

import java.util.ArrayDeque;

/** Tasks waiting for the running unconfined continuation to return. */
public final class TaskQueue extends ArrayDeque<Runnable> {
}
