// Stand-in for Flutter's io.flutter.view.AccessibilityBridge, under its obfuscated name and field names.
package io.flutter.view;

import android.view.accessibility.AccessibilityManager;

import unnamed.AccessibilityChangeHandler;
import unnamed.SemanticsChannel;

/** b: the accessibility channel; c: the system's AccessibilityManager; r: the change listener; t: released. */
public final class b {
    public final SemanticsChannel b;
    public final AccessibilityManager c;
    public AccessibilityChangeHandler r;
    public boolean t;
    public boolean accessibleNavigation;

    public b(SemanticsChannel channel, AccessibilityManager manager) {
        this.b = channel;
        this.c = manager;
    }

    /** setAccessibleNavigation. */
    public void j(boolean value) {
        accessibleNavigation = value;
    }
}
