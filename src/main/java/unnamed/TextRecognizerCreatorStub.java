package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

public abstract class TextRecognizerCreatorStub extends v60 implements qd0 {
	public TextRecognizerCreatorStub(String descriptor) {
		super(descriptor);
	}
	
	public static qd0 asInterface(IBinder iBinder) {
		qd0 iInterface;
		if (iBinder == null) {
			iInterface = null;
		} else {
			IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.mlkit.vision.text.aidls.ITextRecognizerCreator");
			return queryLocalInterface instanceof qd0 ? (qd0) queryLocalInterface : new od0(iBinder);
		}
		return iInterface;
	}
	
	@Override
	public final boolean a(int i, Parcel parcel, Parcel parcel2) throws RemoteException {
		nd0 recognizer;
		if (i == 1) {
			IObjectWrapper wrapper = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
			o70.a(parcel);
			recognizer = newTextRecognizer(wrapper);
			parcel2.writeNoException();
			if (recognizer == null) {
				parcel2.writeStrongBinder(null);
			} else {
				parcel2.writeStrongBinder(((v60) recognizer).asBinder());
			}
			return true;
		} else if (i != 2) {
			return false;
		} else {
			IObjectWrapper wrapper = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
			Parcelable parcelable;
			if (parcel.readInt() == 0) {
				parcelable = null;
			} else {
				parcelable = vd0.CREATOR.createFromParcel(parcel);
			}
			o70.a(parcel);
			recognizer = newTextRecognizerWithOptions(wrapper, (vd0) parcelable);
			parcel2.writeNoException();
			if (recognizer == null) {
				parcel2.writeStrongBinder(null);
			} else {
				parcel2.writeStrongBinder(((v60) recognizer).asBinder());
			}
			return true;
		}
	}
}
