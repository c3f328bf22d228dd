package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import com.beltatra.qsy_teleprompter.FloatingPromptService;
import com.beltatra.qsy_teleprompter.MainActivity;

public final class FloatingPromptController {
    public final MainActivity activity;
    public final InstanceSupplier sessionProvider;
    public final InstanceSupplier clipboardProvider;
    public final InstanceSupplier preferenceProvider;
    public final ErrorReporter featureFlags;
    public boolean started;
    public FloatingRequest pendingRequest;
    public ScrollController overlay;
    public FloatingPromptService floatingService;
    public PromptServiceConnection serviceConnection;
    public int pendingRequestCode;

    public FloatingPromptController(MainActivity mainActivity, InstanceSupplier sessionProvider, InstanceSupplier clipboardProvider, InstanceSupplier preferenceProvider, ErrorReporter featureFlags) {
        this.activity = mainActivity;
        this.sessionProvider = sessionProvider;
        this.clipboardProvider = clipboardProvider;
        this.preferenceProvider = preferenceProvider;
        this.featureFlags = featureFlags;
    }

    public final void startOverlay() {
        String message;
        MainActivity mainActivity = this.activity;
        FloatingRequest request = this.pendingRequest;
        if (request == null || !this.started || this.pendingRequestCode != 0 || this.serviceConnection != null) {
            return;
        }
        try {
            if (!Settings.canDrawOverlays(mainActivity)) {
                // Request code for the overlay permission screen.
                int code = 7405;
                this.pendingRequestCode = code;
                mainActivity.startActivityForResult(new Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION", Uri.parse("package:" + mainActivity.getPackageName())), code);
                return;
            }
            if (request.options.speechEnabled && mainActivity.checkSelfPermission("android.permission.RECORD_AUDIO") != 0) {
                // Request code for the microphone permission.
                int code2 = 7406;
                this.pendingRequestCode = code2;
                mainActivity.requestPermissions(new String[]{"android.permission.RECORD_AUDIO"}, code2);
                return;
            }
            PromptServiceConnection connection = new PromptServiceConnection(this, request);
            if (!mainActivity.bindService(new Intent(mainActivity, FloatingPromptService.class), connection, 1)) {
                throw new IllegalStateException("");
            }
            this.serviceConnection = connection;
        } catch (Exception e) {
            this.pendingRequestCode = 0;
            message = e.getMessage();
            if (message == null) {
                message = "无法打开悬浮窗，请检查系统权限。";
            }
            showError(message);
        }
    }

    public final void showError(String str) {
        FloatingRequest request = this.pendingRequest;
        this.pendingRequest = null;
        stopOverlay();
        if (request != null) {
            request.result.error("floating_error", str, null);
        } else {
            this.featureFlags.report(str);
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
        if (this.pendingRequest != null || this.pendingRequestCode != 0) {
            Notifier.inform("悬浮窗正在启动，请稍候。");
            return;
        }
        stopOverlay();
        this.pendingRequest = new FloatingRequest(prompt, scroll, result);
        startOverlay();
    }

    public final void onPermissionResult(int requestCode) {
        if (this.pendingRequestCode != requestCode || !CollectionHelper.listOf(new Integer[]{7405, 7406}).contains(requestCode)) {
            return;
        }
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
        if (requestCode == 7406 && request != null && request.options.speechEnabled && context.checkSelfPermission("android.permission.RECORD_AUDIO") != 0) {
            showError("");
        } else {
            startOverlay();
        }
    }

    public final void stopOverlay() {
        FloatingRequest request = this.pendingRequest;
        this.pendingRequest = null;
        boolean shouldResume = this.isOverlayShowing();
        ScrollController scrollController = this.overlay;
        if (scrollController != null) {
            scrollController.choreographer.removeFrameCallback(scrollController);
            if (scrollController.added) {
                scrollController.windowManager.removeViewImmediate(scrollController.view);
            }
            scrollController.added = false;
        }
        this.overlay = null;
        if (shouldResume) {
            InstanceSupplier provider = this.sessionProvider;
            ((SpeechRecognizerController) provider.get()).reset();
            ((SpeechRecognizerController) provider.get()).setVisible(this.started);
        }

        if (this.floatingService != null) {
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
