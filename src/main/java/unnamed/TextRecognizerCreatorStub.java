/*
 * Receiving side of the ML Kit text recognizer creator binder interface. asInterface turns an
 * IBinder into a TextRecognizerService. dispatchTransaction unpacks incoming calls and passes them
 * to newTextRecognizer or newTextRecognizerWithOptions. It then writes the resulting recognizer's
 * binder into the reply.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

public abstract class TextRecognizerCreatorStub extends BaseStub implements TextRecognizerService {
	public TextRecognizerCreatorStub(String descriptor) {
		super(descriptor);
	}
	
	public static TextRecognizerService asInterface(IBinder iBinder) {
		TextRecognizerService iInterface;
		if (iBinder == null) {
			iInterface = null;
		} else {
			// When the binder lives in this process the local object is returned as is; otherwise
			// calls go through a TextRecognizerCreatorProxy.
			IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.mlkit.vision.text.aidls.ITextRecognizerCreator");
			return queryLocalInterface instanceof TextRecognizerService ? (TextRecognizerService) queryLocalInterface : new TextRecognizerCreatorProxy(iBinder);
		}
		return iInterface;
	}
	
	@Override
	public final boolean dispatchTransaction(int code, Parcel data, Parcel reply) throws RemoteException {
		ITextRecognizer recognizer;
		// Code 1 reads only an object wrapper, code 2 also reads optional options, and any other
		// code returns false to report the transaction as unhandled.
		if (code == 1) {
			IObjectWrapper wrapper = IObjectWrapper.Stub.asInterface(data.readStrongBinder());
			ParcelChecks.enforceNoDataAvail(data);
			recognizer = newTextRecognizer(wrapper);
			reply.writeNoException();
			// A null recognizer is sent back as a null binder rather than as an error.
			if (recognizer == null) {
				reply.writeStrongBinder(null);
			} else {
				// The recognizer must be a BaseStub, or this cast throws ClassCastException.
				reply.writeStrongBinder(((BaseStub) recognizer).asBinder());
			}
			return true;
		} else if (code != 2) {
			return false;
		} else {
			IObjectWrapper wrapper = IObjectWrapper.Stub.asInterface(data.readStrongBinder());
			Parcelable parcelable;
			// An int flag comes before the options: 0 means none were sent, and null is passed on.
			if (data.readInt() == 0) {
				parcelable = null;
			} else {
				parcelable = TextRecognizerOptionsParcel.CREATOR.createFromParcel(data);
			}
			ParcelChecks.enforceNoDataAvail(data);
			recognizer = newTextRecognizerWithOptions(wrapper, (TextRecognizerOptionsParcel) parcelable);
			reply.writeNoException();
			if (recognizer == null) {
				reply.writeStrongBinder(null);
			} else {
				reply.writeStrongBinder(((BaseStub) recognizer).asBinder());
			}
			return true;
		}
	}
}
