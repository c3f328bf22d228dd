package unnamed;

import android.graphics.Rect;

import java.util.List;

/** A recognised text element as the recogniser hands it over, with its child elements. */
public final class ElementData {
    public final String text;
    public final Rect boundingBox;
    public final List cornerPoints;
    public final String language;
    public final List children;

    public ElementData(String text, Rect boundingBox, List cornerPoints, String language, List children) {
        this.text = text;
        this.boundingBox = boundingBox;
        this.cornerPoints = cornerPoints;
        this.language = language;
        this.children = children;
    }
}
