/*
 * Passes a service binder, calling package name and client version straight through to BinderBase.
 */
package unnamed;

import android.os.IBinder;

public final class BinderSession extends BinderBase {
    public BinderSession(IBinder serviceBinder, String callingPackage, int clientVersion) {
        super(serviceBinder, callingPackage, clientVersion);
    }

}
