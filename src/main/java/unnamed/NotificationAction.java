/*
 * Builds a notification action from a title and a PendingIntent, using a fixed drawable resource
 * as its icon. The constructor works out the icon's type and falls back to the wrapped platform
 * icon when IconCompat does not know it. It records a resource id only for resource icons. The
 * title is passed through TextLimits.limit, extras start as an empty Bundle, and both flags end up
 * true.
 */
package unnamed;

import android.app.PendingIntent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import androidx.core.graphics.drawable.IconCompat;

import com.beltatra.qsy_teleprompter.R;

import java.lang.reflect.InvocationTargetException;

public final class NotificationAction {
    /**
     * Set to true twice in the constructor; nothing here clears it.
     */
    public boolean isEnabled;


    public final boolean allowsFreeform;

    public int iconResId;

    public IconCompat icon;
    public final CharSequence title;

    public final PendingIntent actionIntent;
    public final Bundle extras;

    public NotificationAction(String title, PendingIntent pendingIntent) {
        int resId = 0;
        // The icon is created with no resources and an empty package name, so only the drawable id
        // identifies it.
        IconCompat iconCompat = IconCompat.createWithResource(null, "", R.drawable.common_full_open_on_phone);

        Bundle bundle = new Bundle();
        this.isEnabled = true;

        this.icon = iconCompat;
        if (iconCompat != null) {
            // A type of TYPE_UNKNOWN means it must be read from the wrapped icon object. API 28+
            // uses a helper; older versions use reflection.
            int type = iconCompat.mType;
            if (type == IconCompat.TYPE_UNKNOWN) {
                // toIcon(null) produces the platform icon object whose type is then queried.
                Object iconObject = iconCompat.toIcon(null);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    type = IconApiHelper.getIconType(iconObject);
                } else {
                    try {
                        // The reflective result is cast to Integer, so getType must return a boxed
                        // int.
                        type = ((Integer) iconObject.getClass().getMethod("getType", new Class[0]).invoke(iconObject, new Object[0])).intValue();
                    } catch (IllegalAccessException e) {
                        Log.e("IconCompat", "Unable to get icon type " + iconObject, e);
                        // Any reflection failure is logged, and type stays TYPE_UNKNOWN, so
                        // iconResId remains 0.
                        type = IconCompat.TYPE_UNKNOWN;
                    } catch (InvocationTargetException e2) {
                        Log.e("IconCompat", "Unable to get icon type " + iconObject, e2);
                        type = IconCompat.TYPE_UNKNOWN;
                    } catch (NoSuchMethodException e3) {
                        Log.e("IconCompat", "Unable to get icon type " + iconObject, e3);
                        type = IconCompat.TYPE_UNKNOWN;
                    }
                }
            }
            // Only TYPE_RESOURCE reads a resource id through getResId(). Every other type leaves iconResId at 0.
            if (type == IconCompat.TYPE_RESOURCE) {
                resId = iconCompat.getResId();
            }
        }
        // Remains 0 when the icon is null, when its type could not be read, or when it is not a
        // resource icon.
        this.iconResId = resId;
        // The title is stored only after TextLimits.limit, so it may differ from the argument.
        this.title = TextLimits.limit(title);
        this.actionIntent = pendingIntent;
        this.extras = bundle;
        this.allowsFreeform = true;
        this.isEnabled = true;
    }
}
