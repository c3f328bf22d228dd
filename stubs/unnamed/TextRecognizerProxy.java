// Stand-in for ML Kit's text recognizer service plumbing (com.google.mlkit vision text AIDL, Play services SafeParcel), as the orphan ML Kit files call it.

package unnamed;

import android.os.IBinder;
import android.os.IInterface;

/** ITextRecognizer behind a binder: the local object, or a proxy for a remote one. */
public final class TextRecognizerProxy implements ITextRecognizer {
    private final IBinder remote;

    public TextRecognizerProxy(IBinder remote) {
        this.remote = remote;
    }

    public static ITextRecognizer asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface("com.google.mlkit.vision.text.aidls.ITextRecognizer");
        return local instanceof ITextRecognizer ? (ITextRecognizer) local : new TextRecognizerProxy(binder);
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }
}
