// Stand-in for ML Kit's text recognizer service plumbing (com.google.mlkit vision text AIDL, Play services SafeParcel), as the orphan ML Kit files call it.

package unnamed;

import android.os.IInterface;

/** Play services' IObjectWrapper: an object handed across a binder. */
public interface ObjectWrapper extends IInterface {
}
