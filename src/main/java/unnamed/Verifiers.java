package unnamed;

// The tree holds no value ranges for these enums; the schema slot that holds the filter is never read.
public final class Verifiers {
    public static final IntFilter MODE_VERIFIER = ConstantSetCheck.VARIANT_ZERO_TO_THREE;
}
