package unnamed;

import android.view.accessibility.AccessibilityManager;

import io.flutter.embedding.engine.FlutterJNI;

public final class SemanticsStateListener implements AccessibilityManager.AccessibilityStateChangeListener {
    public final io.flutter.view.b accessibilityBridge;

    public SemanticsStateListener(io.flutter.view.b accessibilityBridge) {
        this.accessibilityBridge = accessibilityBridge;
    }

    @Override
    public final void onAccessibilityStateChanged(boolean accessibilityEnabled) {
        io.flutter.view.b bridge = accessibilityBridge;
        SemanticsChannel channel = bridge.b;
        if (bridge.t) {
            return;
        }
        if (accessibilityEnabled) {
            ((FlutterJNI) channel.flutterJni).setSemanticsEnabled(true);
        } else {
            bridge.j(false);
            ((FlutterJNI) channel.flutterJni).setSemanticsEnabled(false);
        }
        AccessibilityChangeHandler handler = bridge.r;
        if (handler != null) {
            boolean touchExplorationEnabled = bridge.c.isTouchExplorationEnabled();
            Object target = handler.target;
            boolean softwareRendering = ((FlutterHostView) target).engine.renderer.flutterJni.getIsSoftwareRenderingEnabled();
            boolean willNotDraw = false;
            boolean flag = accessibilityEnabled || touchExplorationEnabled;
            FlutterHostView view = (FlutterHostView) target;
            if (!softwareRendering) {
                if (!flag) willNotDraw = true;
                view.setWillNotDraw(willNotDraw);
            } else {
                view.setWillNotDraw(false);
            }
        }
    }
}
