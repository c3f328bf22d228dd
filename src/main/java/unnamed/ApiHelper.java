/*
 * Static wrappers that each pass their arguments straight to one Android platform call. They cover
 * creating a window context from the activity, building accessibility collection info for
 * single-column or single-row lists, clearing a view's window-insets animation callback, and
 * setting insets on a WindowInsets.Builder.
 */
package unnamed;

import android.content.Context;
import android.graphics.Insets;
import android.view.View;
import android.view.WindowInsets;
import android.view.accessibility.AccessibilityNodeInfo;

import com.beltatra.qsy_teleprompter.MainActivity;

public abstract class ApiHelper {
    public static Context createWindowContext(final MainActivity mainActivity, final int type) {
        return mainActivity.createWindowContext(type, null);
    }

    /**
     * Describes rowCount rows in a single column, not hierarchical; for example,
     * verticalListInfo(4) gives a 4-by-1 list.
     */
    public static AccessibilityNodeInfo.CollectionInfo verticalListInfo(final int rowCount) {
        return new AccessibilityNodeInfo.CollectionInfo(rowCount, 1, false);
    }

    public static AccessibilityNodeInfo.CollectionItemInfo verticalListItemInfo(final int rowIndex, final boolean heading) {
        return new AccessibilityNodeInfo.CollectionItemInfo(rowIndex, 1, 0, 1, heading);
    }

    public static void clearInsetsCallback(final View view) {
        view.setWindowInsetsAnimationCallback(null);
    }

    public static void setInsets(final WindowInsets.Builder builder, final int typeMask, final Insets insets) {
        builder.setInsets(typeMask, insets);
    }

    public static AccessibilityNodeInfo.CollectionInfo horizontalListInfo(final int columnCount) {
        return new AccessibilityNodeInfo.CollectionInfo(1, columnCount, false);
    }

    /**
     * Places the item in row 0, spanning one row and one column; for example, columnIndex 2 is the
     * third cell of the single row.
     */
    public static AccessibilityNodeInfo.CollectionItemInfo horizontalListItemInfo(final int columnIndex, final boolean heading) {
        return new AccessibilityNodeInfo.CollectionItemInfo(0, 1, columnIndex, 1, heading);
    }
}
