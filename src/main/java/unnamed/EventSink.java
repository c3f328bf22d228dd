package unnamed;

/** androidx's Lifecycle.Event, the ones the tree sends. */
public enum EventSink implements EventReceiver {
    ON_RESUME,
    ON_PAUSE,
    ON_STOP
}
