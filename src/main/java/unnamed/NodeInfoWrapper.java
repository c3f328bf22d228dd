package unnamed;

/** androidx's AccessibilityNodeInfoCompat. */
public final class NodeInfoWrapper {
}
