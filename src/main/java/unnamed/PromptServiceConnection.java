/*
 * Finishes opening the floating prompt once the service binding for one overlay request connects.
 * It proceeds only while this connection and request are still the controller's current ones. It
 * then wires the bound service and a new ScrollController into the controller and sets the scroll
 * speed. It then either starts speech recognition or completes the request's result directly.
 * Failures, and a disconnect of the current connection, are reported through controller.showError.
 */
package unnamed;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.os.IBinder;

import com.beltatra.qsy_teleprompter.FloatingPromptService;
import com.beltatra.qsy_teleprompter.MainActivity;

public final class PromptServiceConnection implements ServiceConnection {
	public final OverlayRequest request;
	public final FloatingPromptController controller;
	
	public PromptServiceConnection(FloatingPromptController controller, OverlayRequest request) {
		this.controller = controller;
		this.request = request;
	}
	
	@Override
	public final void onServiceConnected(ComponentName name, IBinder service) {
		String message;
		MainActivity activity = controller.activity;
		// Ignore callbacks from a connection or request that has since been replaced
		if (controller.serviceConnection != this || controller.pendingRequest != request) {
			return;
		}
		try {
			if (!controller.started) {
				throw new IllegalStateException("请返回提词器后重新打开悬浮窗。");
			}
			String sessionId = request.sessionId;
			// A speech request without microphone permission does not use this binding: it is
			// released, serviceConnection is cleared, and startOverlay is called again.
			if (request.options.speechEnabled && activity.checkSelfPermission(android.Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
				activity.unbindService(this);
				controller.serviceConnection = null;
				controller.startOverlay();
				return;
			}
			controller.floatingService = ((FloatingPromptBinder) service).service;
			controller.floatingService.floatingWindow = new Stoppable(0, controller, FloatingPromptController.class, "stop", "stop()V", 0, 0, 0);
			controller.floatingService.showForegroundNotification(request.options.speechEnabled);
			controller.overlay = new ScrollController(activity, sessionId, request.options, new Stoppable(0, controller, FloatingPromptController.class, "stop", "stop()V", 0, 0, 1), new ControllerAction(0, controller), new EventChannel(3, controller));
			controller.overlay.setScrollSpeed(((Number) controller.scrollSpeedProvider.get()).intValue());
			if (request.options.speechEnabled) {
				SpeechRecognizerController recognizer = (SpeechRecognizerController) controller.recognizerProvider.get();
				recognizer.setVisible(true);
				// With speech on, the request is not completed here; a TaskCallback holding the
				// request is passed to the recognizer instead.
				recognizer.start(0, new TaskCallback(0, controller, request), sessionId);
			} else if (controller.pendingRequest == request) {
				// pendingRequest is cleared before completing, so a later callback for the same
				// request fails the check at the top.
				controller.pendingRequest = null;
				request.result.complete(null);
			}
		} catch (Exception e) {
			// Any exception, including the not-started check and a failed binder cast, is shown as
			// an error, with a null message shown as empty text.
			message = e.getMessage();
			controller.showError(message == null ? "" : message);
		}
	}
	
	@Override
	public final void onServiceDisconnected(ComponentName name) {
		if (controller.serviceConnection == this) {
			controller.showError("悬浮提词服务已中断，请重新打开。");
		}
	}
}
