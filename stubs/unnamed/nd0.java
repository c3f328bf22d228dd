// Stand-in for ML Kit's text recognizer service plumbing (com.google.mlkit vision text AIDL, Play services SafeParcel), as the orphan ML Kit files call it.

package unnamed;

import android.os.IInterface;

/** The recognizer's AIDL interface base. */
public interface nd0 extends IInterface {
}
