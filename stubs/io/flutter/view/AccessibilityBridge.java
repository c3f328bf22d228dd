// Stand-in for Flutter's io.flutter.view.AccessibilityBridge.
package io.flutter.view;

import android.view.accessibility.AccessibilityManager;

import unnamed.AccessibilityChangeHandler;
import unnamed.SemanticsChannel;

/** The accessibility channel, the system's AccessibilityManager, the change listener, and whether the bridge is released. */
public final class AccessibilityBridge {
    public final SemanticsChannel accessibilityChannel;
    public final AccessibilityManager accessibilityManager;
    public AccessibilityChangeHandler onAccessibilityChangeListener;
    public boolean isReleased;
    public boolean accessibleNavigation;

    public AccessibilityBridge(SemanticsChannel channel, AccessibilityManager manager) {
        this.accessibilityChannel = channel;
        this.accessibilityManager = manager;
    }

    public void setAccessibleNavigation(boolean value) {
        accessibleNavigation = value;
    }
}
