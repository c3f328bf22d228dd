/*
 * Keeps Flutter semantics in step with the system accessibility switch and then decides whether
 * the host view may skip drawing. A released bridge ignores every change. When accessibility is
 * turned off, accessible navigation is switched off before semantics are disabled.
 */
package unnamed;

import android.view.accessibility.AccessibilityManager;

import io.flutter.view.AccessibilityBridge;

public final class SemanticsStateListener implements AccessibilityManager.AccessibilityStateChangeListener {
    public final AccessibilityBridge accessibilityBridge;

    public SemanticsStateListener(AccessibilityBridge accessibilityBridge) {
        this.accessibilityBridge = accessibilityBridge;
    }

    @Override
    public final void onAccessibilityStateChanged(boolean accessibilityEnabled) {
        AccessibilityBridge bridge = accessibilityBridge;
        SemanticsChannel channel = bridge.accessibilityChannel;
        if (bridge.isReleased) {
            return;
        }
        if (accessibilityEnabled) {
            channel.flutterJni.setSemanticsEnabled(true);
        } else {
            // Accessible navigation is reset before semantics are disabled, so it does not stay on
            // after accessibility ends.
            bridge.setAccessibleNavigation(false);
            channel.flutterJni.setSemanticsEnabled(false);
        }
        AccessibilityChangeHandler handler = bridge.onAccessibilityChangeListener;
        if (handler != null) {
            // Touch exploration is counted as accessibility in use, even when the changed flag is
            // false.
            boolean touchExplorationEnabled = bridge.accessibilityManager.isTouchExplorationEnabled();
            Object target = handler.target;
            boolean softwareRendering = ((FlutterHostView) target).engine.renderer.flutterJni.getIsSoftwareRenderingEnabled();
            boolean willNotDraw = false;
            boolean accessibilityInUse = accessibilityEnabled || touchExplorationEnabled;
            FlutterHostView view = (FlutterHostView) target;
            // willNotDraw is true only with hardware rendering and no accessibility in use; for
            // example, hardware rendering with touch exploration on gives false. Software
            // rendering always gives false.
            if (!softwareRendering) {
                if (!accessibilityInUse) willNotDraw = true;
                view.setWillNotDraw(willNotDraw);
            } else {
                view.setWillNotDraw(false);
            }
        }
    }
}
