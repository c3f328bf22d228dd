package unnamed;

import io.flutter.plugin.common.EventChannel;

import java.util.ArrayList;
import java.util.Map;

/** The event channel's stream handler: keeps events until the Dart side listens, then sends them in order. */
public final class PendingBuffer implements EventChannel.StreamHandler {
    private final ArrayList<Map> pending = new ArrayList<>();
    private EventChannel.EventSink sink;

    @Override
    public void onListen(Object arguments, EventChannel.EventSink events) {
        this.sink = events;
        for (Map event : pending) {
            events.success(event);
        }
        pending.clear();
    }

    @Override
    public void onCancel(Object arguments) {
        this.sink = null;
    }

    public void send(Map event) {
        EventChannel.EventSink events = this.sink;
        if (events == null) {
            pending.add(event);
        } else {
            events.success(event);
        }
    }
}
