package unnamed;

import java.io.File;

/** Hears a recording fail and ends it on the camera thread. */
public final class RecordingListener {
    public final BeautyCameraRecorder controller;
    public final File file;

    public RecordingListener(BeautyCameraRecorder controller, File file) {
        this.controller = controller;
        this.file = file;
    }

    public final void onError(String reason) {
        controller.handler.post(new TranscribeTask(controller, file, reason, 0));
    }
}
