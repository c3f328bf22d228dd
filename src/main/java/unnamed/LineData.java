package unnamed;

/** A recognised text line as the recogniser hands it over. */
public final class LineData {
    public final String text;
    public final String language;
    public final BoundingPolygon polygon;
    public final ElementData[] elements;

    public LineData(String text, String language, BoundingPolygon polygon, ElementData[] elements) {
        this.text = text;
        this.language = language;
        this.polygon = polygon;
        this.elements = elements;
    }
}
