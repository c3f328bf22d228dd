package unnamed;

import android.os.IBinder;

/** Play services' base of a session over a service binder; it keeps what it is given. */
public abstract class BinderBase {
    public final IBinder serviceBinder;
    public final String callingPackage;
    public final int clientVersion;

    public BinderBase(IBinder serviceBinder, String callingPackage, int clientVersion) {
        this.serviceBinder = serviceBinder;
        this.callingPackage = callingPackage;
        this.clientVersion = clientVersion;
    }
}
