/*
 * Connects one API call to a task completion source. Running the call removes the connection's
 * listener entry stored under the null key and completes the task with false. A failure status is
 * wrapped in an ErrorResult, and an exception is passed to the same source as an error. During
 * runCall, a dead-object failure is recorded and then rethrown, a remote failure is recorded as a
 * status, and a runtime failure is passed on as it is.
 */
package unnamed;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

public final class ApiCallTask extends ApiCallBase {
    public final TaskSource completionSource;

    public ApiCallTask(RegistrationKey client, TaskSource source) {
        super(4);
        completionSource = source;
    }

    @Override
    public final boolean hasPendingCall(ClientConnection call) {
        // Always answers false, whatever the lookup finds.
        ListenerRegistration registration = (ListenerRegistration) call.listeners.get(null);
        return false;
    }

    @Override
    public final FeatureInfo[] takeCallResults(ClientConnection call) {
        // Always yields null, so this call never hands back feature results.
        ListenerRegistration registration = (ListenerRegistration) call.listeners.get(null);
        return null;
    }

    @Override
    public final void setFailure(Status status) {
        ErrorResult info = new ErrorResult(status);
        completionSource.setError(info);
    }

    @Override
    public final void setException(Exception e) {
        completionSource.setError(e);
    }

    @Override
    public final void runCall(ClientConnection call) throws DeadObjectException {
        try {
            // never runs; lets the checked catch clauses below compile
            if (false) {
                throw (DeadObjectException) null;
            }
            removeCall(call);
            return;
        } catch (DeadObjectException dead) {
            // The failure is recorded before the rethrow, so the task fails even though the caller
            // also sees the dead connection.
            setFailure(ApiCallBase.toStatus(dead));
            throw dead;
        } catch (RemoteException remote) {
            setFailure(ApiCallBase.toStatus(remote));
            return;
        } catch (RuntimeException runtime) {
            // Runtime failures skip the status conversion and reach the task as the exception
            // itself.
            completionSource.setError(runtime);
            return;
        }
    }

    public final void removeCall(ClientConnection call) {
        // Removing the entry before completing the task means the task only finishes once the
        // listener is detached.
        ListenerRegistration registration = (ListenerRegistration) call.listeners.remove(null);
        Boolean bool = Boolean.FALSE;
        completionSource.task.trySetResult(bool);
    }

    @Override
    public final void notifyListeners(StatusListenerRegistry registry, boolean value) {
    }
}
