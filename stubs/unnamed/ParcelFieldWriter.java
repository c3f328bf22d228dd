// Stand-in for ML Kit's text recognizer service plumbing (com.google.mlkit vision text AIDL, Play services SafeParcel), as the orphan ML Kit files call it.

package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.List;

/** Play services' SafeParcelWriter: each field is a header (id and size) and its value. */
public final class ParcelFieldWriter {
    /** Starts an object with the given header id; returns where its content starts. */
    public static int beginObjectHeader(Parcel dest, int headerId) {
        dest.writeInt(0xFFFF0000 | headerId);
        dest.writeInt(0);
        return dest.dataPosition();
    }

    public static void finishObjectHeader(Parcel dest, int start) {
        SafeParcelWriter.finishObjectHeader(dest, start);
    }

    public static void writeString(Parcel dest, int id, String value) {
        SafeParcelWriter.writeString(dest, id, value, false);
    }

    public static void writeParcelable(Parcel dest, int id, Parcelable value, int flags) {
        SafeParcelWriter.writeParcelable(dest, id, value, flags, false);
    }

    public static void writeTypedList(Parcel dest, int id, List values) {
        SafeParcelWriter.writeTypedList(dest, id, values, false);
    }

    /** A field header: id and size in one int, or a marker and the size when the size needs more than 16 bits. */
    public static void writeHeader(Parcel dest, int id, int size) {
        if (size >= 0xFFFF) {
            dest.writeInt(0xFFFF0000 | id);
            dest.writeInt(size);
        } else {
            dest.writeInt((size << 16) | id);
        }
    }
}
