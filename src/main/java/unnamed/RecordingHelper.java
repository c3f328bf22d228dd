package unnamed;

import java.util.Map;

/** Takes the camera's state maps to the event channel (the name is the build's, not its role). */
public interface RecordingHelper {
    void sendEvent(Map event);
}
