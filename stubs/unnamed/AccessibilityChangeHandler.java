// Stand-in for Flutter's AccessibilityBridge.OnAccessibilityChangeListener, as FlutterView sets it.
package unnamed;

/** The listener and the view it acts on. */
public final class AccessibilityChangeHandler {
    public final Object target;

    public AccessibilityChangeHandler(Object target) {
        this.target = target;
    }
}
