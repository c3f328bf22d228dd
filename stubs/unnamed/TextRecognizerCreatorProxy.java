// Stand-in for ML Kit's text recognizer service plumbing (com.google.mlkit vision text AIDL, Play services SafeParcel), as the orphan ML Kit files call it.

package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

/** ITextRecognizerCreator's proxy: each call is a transaction on the remote binder. */
public final class TextRecognizerCreatorProxy implements TextRecognizerService {
    private final IBinder remote;

    public TextRecognizerCreatorProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    @Override
    public ITextRecognizer newTextRecognizer(IObjectWrapper objectWrapper) throws RemoteException {
        Parcel data = request(objectWrapper);
        return transact(1, data);
    }

    @Override
    public ITextRecognizer newTextRecognizerWithOptions(IObjectWrapper objectWrapper, TextRecognizerOptions textRecognizerOptions) throws RemoteException {
        Parcel data = request(objectWrapper);
        if (textRecognizerOptions == null) {
            data.writeInt(0);
        } else {
            data.writeInt(1);
            textRecognizerOptions.writeToParcel(data, 0);
        }
        return transact(2, data);
    }

    private static Parcel request(IObjectWrapper objectWrapper) {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken("com.google.mlkit.vision.text.aidls.ITextRecognizerCreator");
        data.writeStrongBinder(objectWrapper == null ? null : objectWrapper.asBinder());
        return data;
    }

    private ITextRecognizer transact(int code, Parcel data) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            remote.transact(code, data, reply, 0);
            reply.readException();
            return TextRecognizerProxy.asInterface(reply.readStrongBinder());
        } finally {
            reply.recycle();
            data.recycle();
        }
    }
}
