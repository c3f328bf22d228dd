// Stand-in for ML Kit's text recognizer service plumbing (com.google.mlkit vision text AIDL, Play services SafeParcel), as the orphan ML Kit files call it.

package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/** The recognizer options parcel; it carries no field the tree reads, so its fields are skipped. */
public final class TextRecognizerOptionsParcel extends TextRecognizerOptions {
    public static final Parcelable.Creator<TextRecognizerOptionsParcel> CREATOR = new Parcelable.Creator<TextRecognizerOptionsParcel>() {
        @Override
        public TextRecognizerOptionsParcel createFromParcel(Parcel source) {
            int end = SafeParcelReader.validateObjectHeader(source);
            while (source.dataPosition() < end) {
                SafeParcelReader.skipUnknownField(source, SafeParcelReader.readHeader(source));
            }
            SafeParcelReader.ensureAtEnd(source, end);
            return new TextRecognizerOptionsParcel();
        }

        @Override
        public TextRecognizerOptionsParcel[] newArray(int size) {
            return new TextRecognizerOptionsParcel[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelFieldWriter.finishObjectHeader(dest, ParcelFieldWriter.beginObjectHeader(dest, 20293));
    }
}
