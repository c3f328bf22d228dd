/*
 * Turns a rotated box into its four corner Points and finds the upright Rect around any list of
 * Points. Coordinates are cast to int, which truncates toward zero.
 */
package unnamed;

import android.graphics.Point;
import android.graphics.Rect;

import java.util.Arrays;
import java.util.List;

/** Corner points of a rotated box, and the upright rectangle around points. */
public final class Geometry {
    /** The four corners, clockwise from the top-left one. */
    public static List toPoints(BoundingPolygon box) {
        // box.angle is in degrees.
        double radians = Math.toRadians(box.angle);
        double sin = Math.sin(radians);
        double cos = Math.cos(radians);
        Point topLeft = new Point(box.left, box.top);
        // Example: angle 90, left 10, top 20, width 100, height 50 gives sin 1 and cos near 0, so
        // topRight is (10, 120) and bottomRight is (-40, 120).
        Point topRight = new Point((int) (box.left + box.width * cos), (int) (box.top + box.width * sin));
        Point bottomRight = new Point((int) (topRight.x - box.height * sin), (int) (topRight.y + box.height * cos));
        // Adds the bottom edge vector to topLeft to complete the parallelogram, giving (-40, 20)
        // in that example.
        Point bottomLeft = new Point(topLeft.x + bottomRight.x - topRight.x, topLeft.y + bottomRight.y - topRight.y);
        return Arrays.asList(topLeft, topRight, bottomRight, bottomLeft);
    }

    /**
     * Each element must be a Point or a ClassCastException is thrown. An empty list leaves left at
     * MAX_VALUE and right at MIN_VALUE, an inverted Rect. The example corners give Rect(-40, 20,
     * 10, 120).
     */
    public static Rect boundingRect(List points) {
        int left = Integer.MAX_VALUE;
        int top = Integer.MAX_VALUE;
        int right = Integer.MIN_VALUE;
        int bottom = Integer.MIN_VALUE;
        for (Object item : points) {
            Point point = (Point) item;
            left = Math.min(left, point.x);
            top = Math.min(top, point.y);
            right = Math.max(right, point.x);
            bottom = Math.max(bottom, point.y);
        }
        return new Rect(left, top, right, bottom);
    }
}
