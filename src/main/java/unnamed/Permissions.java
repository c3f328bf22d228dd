package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Process;

/** Permission checks for this process (androidx's ContextCompat.checkSelfPermission). */
public final class Permissions {
    public static int check(Context context, String permission) {
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }

    /** As check; a permission the system does not define counts as granted when {@code undefined} is set. */
    public static int checkFlag(Context context, String permission, boolean undefined) {
        try {
            context.getPackageManager().getPermissionInfo(permission, 0);
        } catch (PackageManager.NameNotFoundException e) {
            return undefined ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED;
        }
        return check(context, permission);
    }
}
