/*
 * Parcelable record of a text block, holding its text, bounding box, language, confidence,
 * rotation and lists of elements and lines, written to a Parcel as numbered fields.
 */
package unnamed;

import android.graphics.Rect;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public final class ParcelableTextBlock extends ParcelableBase {
    public static final Parcelable.Creator<ParcelableTextBlock> CREATOR = new ParcelCreator(15);
    public final String text;
    public final Rect boundingBox;
    public final List elements;
    public final String language;
    public final float confidence;
    public final float rotation;
    public final List lines;

    public ParcelableTextBlock(float confidence, float rotation, Rect boundingBox, String text, String language, List elements, List lines) {
        this.text = text;
        this.boundingBox = boundingBox;
        this.elements = elements;
        this.language = language;
        this.confidence = confidence;
        this.rotation = rotation;
        this.lines = lines;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // The position returned here is passed to finishObjectHeader at the end, so every field
        // must be written between the two calls.
        int headerStart = ParcelFieldWriter.beginObjectHeader(dest, 20293);
        // Field ids run 1 to 7 and differ from the constructor's argument order; for example,
        // confidence is field 5.
        ParcelFieldWriter.writeString(dest, 1, this.text);
        ParcelFieldWriter.writeParcelable(dest, 2, this.boundingBox, flags);
        ParcelFieldWriter.writeTypedList(dest, 3, this.elements);
        ParcelFieldWriter.writeString(dest, 4, this.language);
        // Floats have no helper here, so each gets a header with its field id and a size of 4
        // bytes, then the raw value.
        ParcelFieldWriter.writeHeader(dest, 5, 4);
        dest.writeFloat(this.confidence);
        ParcelFieldWriter.writeHeader(dest, 6, 4);
        dest.writeFloat(this.rotation);
        ParcelFieldWriter.writeTypedList(dest, 7, this.lines);
        ParcelFieldWriter.finishObjectHeader(dest, headerStart);
    }
}
