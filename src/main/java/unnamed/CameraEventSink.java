package unnamed;

import java.util.Map;

/** Takes the camera's state maps to the event channel. */
public interface CameraEventSink {
    void sendEvent(Map event);
}
