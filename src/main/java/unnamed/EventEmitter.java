package unnamed;

import java.util.Map;

/** Sends one event to the Dart side over the event channel. */
public interface EventEmitter {
    void emit(Map event);
}
