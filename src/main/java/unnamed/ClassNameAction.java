/*
 * Delegate step that sets the accessibility node's class name to the string given at construction
 * when node info is initialized; the wrapper argument is not used.
 */
package unnamed;

import android.view.accessibility.AccessibilityNodeInfo;

public final class ClassNameAction extends DelegateBase {
    public final String className;
    
    public ClassNameAction(final String className) {
        super(4);
        this.className = className;
    }
    
    @Override
    public final void initializeNodeInfo(final AccessibilityNodeInfo accessibilityNodeInfo, final NodeInfoWrapper nodeInfo) {
        accessibilityNodeInfo.setClassName(this.className);
    }
}
