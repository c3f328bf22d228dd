/*
 * Binder interface that creates text recognizers from a wrapped object, with or without options;
 * each call may throw RemoteException.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

public interface TextRecognizerService extends IInterface {
    ITextRecognizer newTextRecognizer(IObjectWrapper objectWrapper) throws RemoteException;

    ITextRecognizer newTextRecognizerWithOptions(IObjectWrapper objectWrapper, TextRecognizerOptions textRecognizerOptions) throws RemoteException;
}
