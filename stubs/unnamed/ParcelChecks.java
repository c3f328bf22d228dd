// Stand-in for ML Kit's text recognizer service plumbing (com.google.mlkit vision text AIDL, Play services SafeParcel), as the orphan ML Kit files call it.

package unnamed;

import android.os.BadParcelableException;
import android.os.Parcel;

/** Checks that a call's arguments were read to the end. */
public final class ParcelChecks {
    public static void enforceNoDataAvail(Parcel parcel) {
        int unread = parcel.dataAvail();
        if (unread > 0) {
            throw new BadParcelableException("Parcel data not fully consumed, unread size: " + unread);
        }
    }
}
