// Stand-in for ML Kit's text recognizer service plumbing (com.google.mlkit vision text AIDL, Play services SafeParcel), as the orphan ML Kit files call it.

package unnamed;

import android.os.IInterface;

/** The text recognizer the creator hands out. */
public interface ITextRecognizer extends IInterface {
}
