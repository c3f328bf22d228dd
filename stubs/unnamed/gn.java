// Stand-in for ML Kit's text recognizer service plumbing (com.google.mlkit vision text AIDL, Play services SafeParcel), as the orphan ML Kit files call it.

package unnamed;

import android.os.IBinder;
import android.os.IInterface;

/** IObjectWrapper.Stub.asInterface. */
public final class gn {
    public static hh f(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface("com.google.android.gms.dynamic.IObjectWrapper");
        return local instanceof hh ? (hh) local : new hh(binder);
    }
}
