package unnamed;

import android.content.Context;

/** Checks runtime permissions; the results are PackageManager.PERMISSION_GRANTED or _DENIED. */
public interface PermissionChecker {
    int checkPermission(Context context, String permission);

    int checkPermissionFlag(Context context, String permission, boolean undefined);
}
