/*
 * Runs one camera-controller operation, chosen by an integer action code, so that a single
 * Runnable class can be posted to a handler for each operation. Each branch reads and updates
 * fields on the shared BeautyCameraRecorder: releasing, switching lens facing, reporting state,
 * toggling mirroring, handing on the last output, starting or stopping a recording, and reopening
 * the camera. Several branches return early when the controller is closed or a recording is
 * active, so they do nothing unless those flags hold the expected values. Action 1 releases the
 * controller and then posts action 0 to the main handler.
 */
package unnamed;

import android.hardware.camera2.CameraCharacteristics;
import android.net.Uri;
import android.util.Log;

import java.io.File;
import java.util.Objects;

public class CameraAction implements Runnable {
  /**
   * Selects the branch in run. Codes 0 to 7 have their own case, and any other value falls to the
   * default, which reopens the camera.
   */
  public final int action;
  public final BeautyCameraRecorder controller;

  public CameraAction(BeautyCameraRecorder controller, int action) {
    this.action = action;
    this.controller = controller;
  }

  @Override
  public final void run() {
    switch (action) {
      case 0 -> controller.textureEntry.release();
      case 1 -> {
        BeautyCameraRecorder controller = this.controller;
        try {
          controller.release();
        } finally {
          // Posted in finally so the texture entry is released on the main handler even when
          // release throws.
          controller.mainHandler.post(new CameraAction(controller, 0));
        }
      }
      case 2 -> {
        BeautyCameraRecorder controller = this.controller;
        // Switching is refused while the camera is not running, while a recorder exists, or after
        // close, so this branch never tears down the camera under an active recording.
        if (!controller.running || controller.recorder != null || controller.closed) return;
        try {
          Integer currentFacing = controller.cameraManager.getCameraCharacteristics(controller.cameraId)
              .get(CameraCharacteristics.LENS_FACING);
          String nextCameraId = null;
          // Pick the first camera facing the other way.
          for (String cameraId : controller.cameraManager.getCameraIdList()) {
            Integer facing = controller.cameraManager.getCameraCharacteristics(cameraId)
                .get(CameraCharacteristics.LENS_FACING);
            // With a single camera, or with all cameras facing the same way, no id differs in
            // facing and nextCameraId stays null.
            if (!Checks.areEqual(facing, currentFacing)) {
              nextCameraId = cameraId;
              break;
            }
          }
          if (nextCameraId == null) {
            controller.sendState(new StateValue("error", "此设备没有可切换的摄像头。"));
            return;
          }
          // The old session is released before cameraId changes, and the new camera is opened only
          // if one is still requested.
          controller.release();
          controller.cameraId = nextCameraId;
          if (controller.cameraRequested) {
            controller.openCamera();
          }
        } catch (Exception e) {
          controller.sendError("无法切换摄像头。");
        }
      }
      case 3 -> {
        BeautyCameraRecorder controller = this.controller;
        // A zero beautyHandle means no snapshot is sent, as does a closed controller.
        if (!controller.closed && controller.beautyHandle != 0L) {
          controller.sendState(new StateValue("ready", controller.running),
              new StateValue("recording", controller.recorder != null),
              new StateValue("busy", false),
              new StateValue("mirrored", controller.mirrored),
              new StateValue("textureId", controller.textureEntry.id),
              new StateValue("width", controller.previewWidth),
              new StateValue("height", controller.previewHeight));
        }
      }
      case 4 -> {
        BeautyCameraRecorder controller = this.controller;
        if (controller.recorder != null || controller.closed) return;
        // Blocked during recording because the recording's rotation is derived from this flag
        // once, at start.
        controller.mirrored = !controller.mirrored;
        controller.sendState(new StateValue("mirrored", controller.mirrored));
      }
      case 5 -> {
        controller.release();
      }
      case 6 -> {
        Uri outputUri = controller.outputUri;
        // The saved output is handed on only when no recording is in progress.
        if (outputUri != null && controller.recorder == null) {
          controller.mainHandler.post(new DispatchRunnable(2, controller, outputUri));
        }
      }
      case 7 -> {
        BeautyCameraRecorder controller = this.controller;
        if (controller.closed) return;
        // Starting or stopping needs a running, requested camera. Otherwise the UI is told the
        // camera is not ready.
        if (!controller.running || !controller.cameraRequested) {
          controller.sendState(new StateValue("ready", false),
              new StateValue("error", "相机正在恢复，请稍后重试。"));
          return;
        }
        Log.i("QSYCamera", controller.recorder == null ? "Starting movie" : "Finishing movie");
        // A trigger while recording stops the recording instead of starting another.
        if (controller.recorder != null) {
          controller.stopRecording();
          return;
        }
        try {
          controller.sendState(new StateValue("busy", true));
          File recordingsDirectory = new File(controller.activity.getFilesDir(), "recordings");
          if (!recordingsDirectory.isDirectory() && !recordingsDirectory.mkdirs()) {
            throw new IllegalStateException("Check failed.");
          }
          File outputFile = File.createTempFile("", "", recordingsDirectory);
          controller.outputFile = outputFile;
          controller.recorder = new AudioVideoRecorder(Objects.requireNonNull(outputFile),
              controller.previewWidth, controller.previewHeight,
              controller.audioSource, new RecordingListener(controller, outputFile));
          // The supplier's rotation is negated and wrapped into 0 to 359. For example, 90 gives
          // (-90+360)%360 = 270, and mirroring then flips it back to (-270+360)%360 = 90.
          int displayRotation = (-((Number) controller.rotationSupplier.get()).intValue() + 360) % 360;
          if (controller.mirrored) {
            displayRotation = (-displayRotation + 360) % 360;
          }
          controller.recorder.startRecording(displayRotation);
          controller.sendState(new StateValue("recording", true), new StateValue("busy", false));
        } catch (Exception e) {
          // Undoes partial setup. The recorder is released, the partial file is deleted, and both
          // fields are cleared so that later starts are not blocked by the recorder != null
          // checks.
          if (controller.recorder != null) {
            controller.recorder.releaseResources();
          }
          controller.recorder = null;
          if (controller.outputFile != null) {
            //noinspection ResultOfMethodCallIgnored
            controller.outputFile.delete();
          }
          controller.outputFile = null;
          StateValue recordingState = new StateValue("recording", false);
          StateValue busyState = new StateValue("busy", false);
          String message = e.getMessage();
          // Falls back to a fixed message when the exception carries none.
          controller.sendState(recordingState, busyState, new StateValue("error", message == null ? "无法开始录像。" : message));
        }
      }
      default -> {
        BeautyCameraRecorder controller = this.controller;
        // Opens only when requested, not already opening and without an image reader, so repeated
        // posts do not open the camera twice.
        if (!controller.closed && controller.cameraRequested && !controller.opening && controller.imageReader == null) {
          controller.openCamera();
        }
      }
    }
  }
}
