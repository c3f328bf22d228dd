/*
 * Clamps int and float values into an inclusive range, and refuses any range whose minimum exceeds
 * its maximum.
 */
package unnamed;

public class Clamp {
    public static int clamp(int value, int minimum, int maximum) {
        if (minimum > maximum) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + maximum + " is less than minimum " + minimum + '.');
        }
        // Example: clamp(12, 0, 10) gives 10 and clamp(-3, 0, 10) gives 0; when both bounds are
        // equal, that bound is returned.
        return value < minimum ? minimum : Math.min(value, maximum);
    }

    public static float clamp(float value, float minimum, float maximum) {
        if (minimum > maximum) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + maximum + " is less than minimum " + minimum + '.');
        }
        // The float version follows the same steps, so clamp(2.5f, 0f, 1f) gives 1f.
        return value < minimum ? minimum : Math.min(value, maximum);
    }

    public static int coerceIn(int value, int minimum, int maximum) {
        return clamp(value, minimum, maximum);
    }
}
