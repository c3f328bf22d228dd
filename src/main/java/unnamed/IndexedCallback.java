package unnamed;

import com.beltatra.qsy_teleprompter.MainActivity;

import java.util.Map;

/** Kind 1 (the only one built): the camera's state maps go to the activity's event channel. */
public final class IndexedCallback implements CameraEventSink {
    public final MainActivity activity;

    public IndexedCallback(int kind, MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void sendEvent(Map event) {
        activity.eventSink.send(event);
    }
}
