package unnamed;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

/** Play services' queued API call of a given type, run against a client connection. */
public abstract class ApiCallBase {
    public final int type;

    public ApiCallBase(int type) {
        this.type = type;
    }

    public abstract boolean hasPendingCall(ClientConnection call);

    public abstract FeatureInfo[] takeCallResults(ClientConnection call);

    public abstract void setFailure(Status status);

    public abstract void setException(Exception e);

    public abstract void runCall(ClientConnection call) throws DeadObjectException;

    public abstract void notifyListeners(StatusListenerRegistry registry, boolean value);

    /** The status of a failed remote call: code 19 (REMOTE_EXCEPTION) with the exception's name and message. */
    public static Status toStatus(RemoteException e) {
        return new Status(19, e.getClass().getSimpleName() + ": " + e.getLocalizedMessage());
    }
}
