// Stand-in for ML Kit's text recognizer service plumbing (com.google.mlkit vision text AIDL, Play services SafeParcel), as the orphan ML Kit files call it.

package unnamed;

import android.graphics.Rect;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.List;

/**
 * Reads a ParcelableTextBlock back (kind 15, the only kind the tree creates) field by field, as
 * its writeToParcel writes them. The parts in its two lists are read as text blocks too: the tree
 * holds no other part type.
 */
public final class ParcelCreator implements Parcelable.Creator<ParcelableTextBlock> {
    public final int kind;

    public ParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public ParcelableTextBlock createFromParcel(Parcel source) {
        int end = SafeParcelReader.validateObjectHeader(source);
        String text = null;
        Rect boundingBox = null;
        List elements = null;
        String language = null;
        float confidence = 0f;
        float rotation = 0f;
        List lines = null;
        while (source.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(source);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    text = SafeParcelReader.createString(source, header);
                    break;
                case 2:
                    boundingBox = SafeParcelReader.createParcelable(source, header, Rect.CREATOR);
                    break;
                case 3:
                    elements = SafeParcelReader.createTypedList(source, header, this);
                    break;
                case 4:
                    language = SafeParcelReader.createString(source, header);
                    break;
                case 5:
                    confidence = SafeParcelReader.readFloat(source, header);
                    break;
                case 6:
                    rotation = SafeParcelReader.readFloat(source, header);
                    break;
                case 7:
                    lines = SafeParcelReader.createTypedList(source, header, this);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(source, header);
            }
        }
        SafeParcelReader.ensureAtEnd(source, end);
        return new ParcelableTextBlock(confidence, rotation, boundingBox, text, language, elements, lines);
    }

    @Override
    public ParcelableTextBlock[] newArray(int size) {
        return new ParcelableTextBlock[size];
    }
}
