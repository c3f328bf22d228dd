/*
 * Holds static int attribute arrays: one with three platform attributes followed by two literal
 * ids, one with seven literal ids, and an empty one.
 */
package unnamed;

public abstract class StyleableAttrs {
    public static final int[] attrsCore = {
            android.R.attr.color,
            android.R.attr.alpha,
            android.R.attr.lStar,
            2130903083,
            2130903209
    };

    public static final int[] attrsExtended = {
            2130903182,
            2130903183,
            2130903184,
            2130903185,
            2130903186,
            2130903187,
            2130903188
    };

    public static final int[] attrsEmpty = {};
}
