package unnamed;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public abstract class ExceptionCallbacks {
    /** The callbacks told of every unhandled coroutine exception. */
    public static final List<ExceptionCallback> all = new CopyOnWriteArrayList<>();
}
