/*
 * Each listener is tied to one camera session by its generation number and shares the readySent
 * flag with the controller. onImageAvailable checks the generation, takes the newest image, skips
 * it if the controller is closed or has no beauty handle, renders it, then gives the same handle
 * and a microsecond timestamp to the recorder if one is set. Every acquired image is closed in the
 * finally block. Ready is sent only after a frame renders without throwing, because each early
 * return skips the code after the try.
 */
package unnamed;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraMetadata;
import android.media.Image;
import android.media.ImageReader;

import com.beltatra.qsy_teleprompter.BeautyFrames;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Takes each camera frame on the main thread: renders it through the beauty renderer onto the
 * preview texture, hands it to the recorder while recording, and reports ready on the first one.
 * Frames of an older camera session, or after the session was closed, are dropped.
 */
public final class PreviewFrameListener implements ImageReader.OnImageAvailableListener {
    public final AtomicBoolean readySent;
    public final BeautyCameraRecorder controller;
    public final int generation;
    public final boolean front;

    public PreviewFrameListener(AtomicBoolean readySent, BeautyCameraRecorder controller, int generation)
            throws CameraAccessException {
        this.readySent = readySent;
        this.controller = controller;
        this.generation = generation;
        // Facing is read once here, and the constructor throws CameraAccessException if the
        // characteristics cannot be read.
        Integer facing = controller.cameraManager.getCameraCharacteristics(controller.cameraId)
                .get(CameraCharacteristics.LENS_FACING);
        // A null facing counts as not front, so the frame is rendered as if it came from a rear
        // lens.
        this.front = facing != null && facing == CameraMetadata.LENS_FACING_FRONT;
    }

    @Override
    public final void onImageAvailable(ImageReader reader) {
        BeautyCameraRecorder controller = this.controller;
        // A stale generation returns before any image is acquired, so this listener never consumes
        // frames for a newer session.
        if (generation != controller.generation) {
            return;
        }
        Image image;
        try {
            // acquireLatestImage returns the newest queued image and closes older ones, so slow
            // rendering skips frames instead of building a backlog.
            image = reader.acquireLatestImage();
        } catch (IllegalStateException e) {
            // the camera thread closed the reader meanwhile
            return;
        }
        if (image == null) {
            return;
        }
        try {
            // Reading the handle into a local once means the zero check and both later uses see
            // the same value.
            long handle = controller.beautyHandle;
            if (controller.closed || handle == 0L) {
                return;
            }
            try {
                BeautyFrames.INSTANCE.preview(handle, image, controller.previewWidth, controller.previewHeight,
                        front, controller.beautyLevels);
            } catch (RuntimeException e) {
                String message = e.getMessage();
                // The error is posted to the handler and the generation is checked again there, so
                // a failure from a replaced session is not reported.
                controller.handler.post(() -> {
                    if (generation == controller.generation) {
                        controller.sendError(message != null ? message : "");
                    }
                });
                return;
            }
            AudioVideoRecorder recorder = controller.recorder;
            if (recorder != null) {
                try {
                    // Timestamp in microseconds, for example 5,000,000,000 ns becomes 5,000,000
                    // us.
                    recorder.writeFrame(handle, System.nanoTime() / 1000L);
                } catch (Exception e) {
                    String message = e.getMessage();
                    // Recorder failures go to the recorder's own onError, and preview and the
                    // ready signal still continue.
                    recorder.onError(message != null ? message : "");
                }
            }
        } finally {
            image.close();
        }
        // compareAndSet lets only the first successful frame among listeners sharing this flag
        // mark the controller running and send ready.
        if (readySent.compareAndSet(false, true)) {
            controller.running = true;
            controller.sendState(new StateValue("ready", Boolean.TRUE));
        }
    }
}
