// Stand-in for ML Kit's text recognizer service plumbing (com.google.mlkit vision text AIDL, Play services SafeParcel), as the orphan ML Kit files call it.

package unnamed;

/** The options handed to the creator with a new recognizer. */
public abstract class TextRecognizerOptions extends ParcelableBase {
}
