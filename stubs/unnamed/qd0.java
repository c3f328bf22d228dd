// Stand-in for ML Kit's text recognizer service plumbing (com.google.mlkit vision text AIDL, Play services SafeParcel), as the orphan ML Kit files call it.

package unnamed;

/** ITextRecognizerCreator. */
public interface qd0 extends TextRecognizerService {
}
