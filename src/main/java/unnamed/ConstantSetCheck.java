/*
 * Provides shared int filters, each accepting a small fixed set of values chosen by its variant
 * number. The instances are built once in the static initialiser, and accepts compares each value
 * against its variant's set.
 */
package unnamed;

// Each variant accepts its own fixed set of values.
public final class ConstantSetCheck implements IntFilter {
    /**
     * Variants 0, 2, 5 and 6 all accept 0 through 3. Variant 3 accepts 0 through 2, and variant 4
     * accepts 0 through 4.
     */
    public static final ConstantSetCheck VARIANT_ZERO_TO_THREE;
    /**
     * VARIANT_ZERO_TO_ONE and VARIANT_ZERO_OR_ONE_ALT differ only in variant number and accept the
     * same values.
     */
    public static final ConstantSetCheck VARIANT_ZERO_TO_ONE;
    public static final ConstantSetCheck VARIANT_ZERO_TO_THREE_ALT3;
    public static final ConstantSetCheck VARIANT_ZERO_TO_TWO;
    public static final ConstantSetCheck VARIANT_ZERO_TO_FOUR;
    public static final ConstantSetCheck VARIANT_ZERO_TO_THREE_ALT;
    public static final ConstantSetCheck VARIANT_ZERO_TO_THREE_ALT2;
    public static final ConstantSetCheck VARIANT_FLAG_MASKS;
    public static final ConstantSetCheck VARIANT_ZERO_OR_ONE_ALT;
    static {
        VARIANT_ZERO_TO_THREE = new ConstantSetCheck(0);
        VARIANT_ZERO_TO_ONE = new ConstantSetCheck(1);
        VARIANT_ZERO_TO_THREE_ALT3 = new ConstantSetCheck(2);
        VARIANT_ZERO_TO_TWO = new ConstantSetCheck(3);
        VARIANT_ZERO_TO_FOUR = new ConstantSetCheck(4);
        VARIANT_ZERO_TO_THREE_ALT = new ConstantSetCheck(5);
        VARIANT_ZERO_TO_THREE_ALT2 = new ConstantSetCheck(6);
        VARIANT_FLAG_MASKS = new ConstantSetCheck(7);
        VARIANT_ZERO_OR_ONE_ALT = new ConstantSetCheck(8);
    }
    /**
     * Set once in the constructor; accepts switches on it on every call.
     */
    public final int variant;

    public ConstantSetCheck(int variant) {
        this.variant = variant;
    }

    @Override
    public final boolean accepts(int value) {
        switch (this.variant) {
            case 0: {
                // Any value outside the set, negative numbers included, returns false.
                return value == 0 || value == 1 || value == 2 || value == 3;
            }
            case 1: {
                return value == 0 || value == 1;
            }
            case 2: {
                return value == 0 || value == 1 || value == 2 || value == 3;
            }
            case 3: {
                return value == 0 || value == 1 || value == 2;
            }
            case 4: {
                return value == 0 || value == 1 || value == 2 || value == 3 || value == 4;
            }
            case 5: {
                return value == 0 || value == 1 || value == 2 || value == 3;
            }
            case 6: {
                return value == 0 || value == 1 || value == 2 || value == 3;
            }
            case 7: {
                // Variant 7 accepts 0 through 4 and the single powers of two 8, 16, 32, 64 and
                // 128, but no combination of them: accepts(24) is false even though 24 is 8 plus
                // 16.
                return value == 0 || value == 1 || value == 2 || value == 3 || value == 4 || value == 8 || value == 16 || value == 32 || value == 64 || value == 128;
            }
            // Variant 1, variant 8 and any variant outside 0 to 7 accept only 0 and 1.
            default: {
                return value == 0 || value == 1;
            }
        }
    }
}
