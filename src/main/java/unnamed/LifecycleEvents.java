package unnamed;

/** androidx's LifecycleRegistry of one owner: it keeps the last event handed to it. */
public final class LifecycleEvents {
    public final EventArg owner;
    public EventSink lastEvent;

    public LifecycleEvents(EventArg owner) {
        this.owner = owner;
    }

    public void handleEvent(EventSink event) {
        lastEvent = event;
    }
}
