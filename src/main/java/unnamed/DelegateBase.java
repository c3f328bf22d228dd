package unnamed;

import android.view.accessibility.AccessibilityNodeInfo;

/** An accessibility delegate of a given kind that fills in a view's node info. */
public abstract class DelegateBase {
    public final int kind;

    public DelegateBase(int kind) {
        this.kind = kind;
    }

    public abstract void initializeNodeInfo(AccessibilityNodeInfo accessibilityNodeInfo, NodeInfoWrapper nodeInfo);
}
