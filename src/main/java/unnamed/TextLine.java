/*
 * Holder for one recognised text line: its text, bounding box, corner points, language and element
 * list. Each field is final and is set once by the constructor.
 */
package unnamed;

import android.graphics.Rect;

import java.util.List;

/** A recognised text line (ML Kit's Text.Line) with its elements. */
public final class TextLine {
    public final String text;
    public final Rect boundingBox;
    public final List cornerPoints;
    public final String language;
    public final List elements;

    public TextLine(String text, Rect boundingBox, List cornerPoints, String language, List elements) {
        this.text = text;
        this.boundingBox = boundingBox;
        this.cornerPoints = cornerPoints;
        this.language = language;
        this.elements = elements;
    }
}
