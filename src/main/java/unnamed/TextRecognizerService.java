package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

public interface TextRecognizerService extends IInterface {
    ITextRecognizer newTextRecognizer(ObjectWrapper objectWrapper) throws RemoteException;

    ITextRecognizer newTextRecognizerWithOptions(ObjectWrapper objectWrapper, TextRecognizerOptions textRecognizerOptions) throws RemoteException;
}
