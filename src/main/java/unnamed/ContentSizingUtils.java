/*
 * Reports whether the application's manifest metadata sets the content-sizing boolean key to true.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;

public abstract class ContentSizingUtils {
    public static boolean isContentSizingEnabled(Context context) {
        ApplicationInfo applicationInfo = null;
        Context appContext = context.getApplicationContext();
        try {
            applicationInfo =
                    appContext
                            .getPackageManager()
                            .getApplicationInfo(appContext.getPackageName(), PackageManager.GET_META_DATA);
        } catch (PackageManager.NameNotFoundException e) {
            // A missing package is logged and treated as having no metadata, so the method returns
            // false instead of throwing.
            Log.e("ContentSizingFlag", "Could not get metadata", e);
        }
        Bundle metaData = null;
        if (applicationInfo != null) {
            metaData = applicationInfo.metaData;
        }
        // Missing metadata and a missing key both give false.
        return metaData != null
                && metaData.getBoolean("io.flutter.embedding.android.EnableContentSizing", false);
    }
}
