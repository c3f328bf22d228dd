/*
 * Every callback checks isStale before touching the controller, so anything opened for an older
 * generation or after close is discarded instead of stored. The normal path is onOpened storing
 * the device and building a capture session on the reader's surface. onConfigured then stores the
 * session, starts the repeating preview and clears opening. Errors reach sendError only for the
 * current, open generation.
 */
package unnamed;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CaptureRequest;
import android.media.ImageReader;
import android.view.Surface;

import java.util.Collections;

/**
 * Opens the preview of one camera session (its generation) on the camera thread: keeps the device,
 * makes a capture session on the ImageReader's surface and repeats the preview request into it.
 * A device or session of an older generation is closed. Failures release the camera and report
 * the error state; their texts are not in the tree.
 */
public final class CameraStateCallback extends CameraDevice.StateCallback {
    public final int generation;
    public final BeautyCameraRecorder controller;
    public final ImageReader imageReader;

    public CameraStateCallback(int generation, BeautyCameraRecorder controller, ImageReader imageReader,
            CameraCharacteristics characteristics) {
        this.generation = generation;
        this.controller = controller;
        this.imageReader = imageReader;
    }

    /**
     * Stale when a newer open has bumped the controller's generation, say a callback of generation
     * 3 arriving after the controller moved to 4, or once releaseCameraSession has set closed.
     */
    private boolean isStale() {
        return generation != controller.generation || controller.closed;
    }

    @Override
    public final void onOpened(CameraDevice device) {
        if (isStale()) {
            device.close();
            return;
        }
        controller.cameraDevice = device;
        try {
            Surface surface = imageReader.getSurface();
            device.createCaptureSession(Collections.singletonList(surface), new CameraCaptureSession.StateCallback() {
                @Override
                public void onConfigured(CameraCaptureSession session) {
                    // Checked again because a release or a newer open can happen between the
                    // device opening and the session being configured.
                    if (isStale()) {
                        session.close();
                        return;
                    }
                    controller.captureSession = session;
                    try {
                        CaptureRequest.Builder request = device.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW);
                        request.addTarget(surface);
                        session.setRepeatingRequest(request.build(), null, controller.handler);
                        // Cleared only once the repeating request is accepted; on failure it stays
                        // set and the error is reported instead.
                        controller.opening = false;
                    } catch (Exception e) {
                        fail(e);
                    }
                }

                @Override
                public void onConfigureFailed(CameraCaptureSession session) {
                    if (!isStale()) {
                        controller.sendError("");
                    }
                }
            }, controller.handler);
        } catch (Exception e) {
            fail(e);
        }
    }

    @Override
    public final void onDisconnected(CameraDevice device) {
        // The device is closed whether or not it is stale, but only the current generation reports
        // the error.
        device.close();
        if (!isStale()) {
            controller.sendError("");
        }
    }

    @Override
    public final void onError(CameraDevice device, int error) {
        device.close();
        if (!isStale()) {
            controller.sendError("");
        }
    }

    private void fail(Exception e) {
        if (!isStale()) {
            // A null message is sent as an empty string.
            String message = e.getMessage();
            controller.sendError(message != null ? message : "");
        }
    }
}
