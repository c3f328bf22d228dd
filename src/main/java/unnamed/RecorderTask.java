package unnamed;

/** The name ChannelRouter gives CameraAction: the same actions, posted to the camera thread. */
final class RecorderTask extends CameraAction {
    RecorderTask(BeautyCameraRecorder controller, int action) {
        super(controller, action);
    }
}
