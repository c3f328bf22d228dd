/*
 * Drives a floating prompt overlay shown above other apps, on behalf of the main activity. start
 * records a FloatingRequest, and startOverlay then works through the steps in order: overlay
 * permission, microphone permission when speech is enabled, and finally binding
 * FloatingPromptService. Each permission screen parks the flow with a nonzero pendingRequestCode
 * until onPermissionResult resumes it. stopOverlay tears down the scroll view, speech state,
 * service and binding and answers the pending request with success, while showError answers it
 * with an error instead. Nothing launches unless started is true.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;

import com.beltatra.qsy_teleprompter.FloatingPromptService;
import com.beltatra.qsy_teleprompter.MainActivity;

public final class FloatingPromptController {
    public final MainActivity activity;
    public final InstanceSupplier recognizerProvider;
    public final InstanceSupplier scrollSpeedProvider;
    public final InstanceSupplier preferenceProvider;
    public final ErrorReporter errorReporter;
    public boolean started;
    /**
     * Request being launched; set by start, and cleared by stopOverlay or showError, which answer
     * its result.
     */
    public FloatingRequest pendingRequest;
    public ScrollController overlay;
    public FloatingPromptService floatingService;
    public PromptServiceConnection serviceConnection;
    /**
     * Nonzero (7405 or 7406) while a permission screen is open; blocks new launches and must match
     * the code that onPermissionResult receives.
     */
    public int pendingRequestCode;

    public FloatingPromptController(MainActivity mainActivity, InstanceSupplier recognizerProvider, InstanceSupplier scrollSpeedProvider, InstanceSupplier preferenceProvider, ErrorReporter errorReporter) {
        this.activity = mainActivity;
        this.recognizerProvider = recognizerProvider;
        this.scrollSpeedProvider = scrollSpeedProvider;
        this.preferenceProvider = preferenceProvider;
        this.errorReporter = errorReporter;
    }

    public final void startOverlay() {
        String message;
        MainActivity mainActivity = this.activity;
        FloatingRequest request = this.pendingRequest;
        // Re-entry guard: nothing happens without a request or outside the started state. There is
        // no second attempt while a permission answer is awaited or a service binding already
        // exists.
        if (request == null || !this.started || this.pendingRequestCode != 0 || this.serviceConnection != null) {
            return;
        }
        try {
            if (!Settings.canDrawOverlays(mainActivity)) {
                // Request code for the overlay permission screen.
                int requestCode = 7405;
                this.pendingRequestCode = requestCode;
                // Opens the system overlay permission screen for this package; the flow resumes in
                // onPermissionResult with the same code.
                mainActivity.startActivityForResult(new Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION", Uri.parse("package:" + mainActivity.getPackageName())), requestCode);
                return;
            }
            if (request.options.speechEnabled && mainActivity.checkSelfPermission("android.permission.RECORD_AUDIO") != PackageManager.PERMISSION_GRANTED) {
                // Request code for the microphone permission.
                int requestCode = 7406;
                this.pendingRequestCode = requestCode;
                mainActivity.requestPermissions(new String[]{"android.permission.RECORD_AUDIO"}, requestCode);
                return;
            }
            PromptServiceConnection connection = new PromptServiceConnection(this, request);
            // BIND_AUTO_CREATE creates the service if needed; a false return is turned into an
            // exception so it takes the same error path as other failures.
            if (!mainActivity.bindService(new Intent(mainActivity, FloatingPromptService.class), connection, Context.BIND_AUTO_CREATE)) {
                throw new IllegalStateException("");
            }
            this.serviceConnection = connection;
        } catch (Exception e) {
            // Clears the permission marker so a later start is not blocked by a request that never
            // completed.
            this.pendingRequestCode = 0;
            message = e.getMessage();
            if (message == null) {
                message = "无法打开悬浮窗，请检查系统权限。";
            }
            showError(message);
        }
    }

    public final void showError(String message) {
        FloatingRequest request = this.pendingRequest;
        // Cleared before stopOverlay so teardown does not report success for a request that is
        // about to get an error.
        this.pendingRequest = null;
        stopOverlay();
        if (request != null) {
            request.result.error("floating_error", message, null);
        } else {
            this.errorReporter.report(message);
        }
    }

    public final boolean isOverlayShowing() {
        ScrollController scrollController = this.overlay;
        return scrollController != null && scrollController.state.attached;
    }

    public final void start(String prompt, ScrollState scroll, PendingCallback result) {
        if (TextHelper.isBlank(prompt)) {
            Notifier.warn("台本内容为空，请先填写台词。");
            return;
        }
        if (!this.started) {
            Notifier.inform("请返回提词器后再打开悬浮窗。");
            return;
        }
        // Refuses while a launch is in progress, whether a request is pending or a permission
        // screen is open.
        if (this.pendingRequest != null || this.pendingRequestCode != 0) {
            Notifier.inform("悬浮窗正在启动，请稍候。");
            return;
        }
        // Ends any earlier overlay before storing the new request; pendingRequest is null here, so
        // this teardown answers no caller.
        stopOverlay();
        this.pendingRequest = new FloatingRequest(prompt, scroll, result);
        startOverlay();
    }

    public final void onPermissionResult(int requestCode) {
        // Ignores results for codes this class did not ask for or no longer waits on, e.g. 7406
        // arriving after the code was reset to 0.
        if (this.pendingRequestCode != requestCode || !CollectionHelper.listOf(new Integer[]{7405, 7406}).contains(requestCode)) {
            return;
        }
        // Reset before the checks so the startOverlay guard lets the next step run.
        this.pendingRequestCode = 0;
        if (this.pendingRequest == null) {
            return;
        }
        Context context = this.activity;
        if (requestCode == 7405 && !Settings.canDrawOverlays(context)) {
            showError("请在系统设置中允许「提词 Flutter」显示在其他应用上层，再打开悬浮台本。");
            return;
        }
        FloatingRequest request = this.pendingRequest;
        if (requestCode == 7406 && request != null && request.options.speechEnabled && context.checkSelfPermission("android.permission.RECORD_AUDIO") != PackageManager.PERMISSION_GRANTED) {
            showError("");
        } else {
            // startOverlay checks both permissions again, so after the overlay grant it may still
            // go on to ask for the microphone.
            startOverlay();
        }
    }

    public final void stopOverlay() {
        // Captured before clearing so the caller still gets its success callback at the end.
        FloatingRequest request = this.pendingRequest;
        this.pendingRequest = null;
        boolean wasShowing = this.isOverlayShowing();
        ScrollController scrollController = this.overlay;
        if (scrollController != null) {
            // The frame callback is removed before the view goes, and the view is removed from the
            // window manager only if it was added.
            scrollController.choreographer.removeFrameCallback(scrollController);
            if (scrollController.added) {
                scrollController.windowManager.removeViewImmediate(scrollController.view);
            }
            scrollController.added = false;
        }
        this.overlay = null;
        // The recognizer is reset, and shown again if the controller is started, only when a
        // visible overlay was actually closed.
        if (wasShowing) {
            InstanceSupplier provider = this.recognizerProvider;
            ((SpeechRecognizerController) provider.get()).reset();
            ((SpeechRecognizerController) provider.get()).setVisible(this.started);
        }

        if (this.floatingService != null) {
            // Clears the service's window reference, drops its foreground notification and stops
            // it.
            FloatingPromptService floatingPromptService = this.floatingService;
            floatingPromptService.floatingWindow = null;
            floatingPromptService.stopForeground(true);
            floatingPromptService.stopSelf();
        }
        this.floatingService = null;

        if(this.serviceConnection != null) {
            this.activity.unbindService(this.serviceConnection);
        }
        this.serviceConnection = null;

        this.preferenceProvider.get();

        if (request != null) {
            request.result.success(null);
        }
    }
}
