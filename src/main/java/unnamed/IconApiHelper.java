/*
 * Reads the type of an Icon that is passed as Object.
 */
package unnamed;

import android.graphics.drawable.Icon;

/** IconCompat's API 28 helper. */
public final class IconApiHelper {
    /**
     * Throws ClassCastException when icon is not an Icon.
     */
    public static int getIconType(Object icon) {
        return ((Icon) icon).getType();
    }
}
