package unnamed;

/** A rotated box: its top-left corner, size, and rotation in degrees about that corner. */
public final class BoundingPolygon {
    public final int left;
    public final int top;
    public final int width;
    public final int height;
    public final float angle;

    public BoundingPolygon(int left, int top, int width, int height, float angle) {
        this.left = left;
        this.top = top;
        this.width = width;
        this.height = height;
        this.angle = angle;
    }
}
