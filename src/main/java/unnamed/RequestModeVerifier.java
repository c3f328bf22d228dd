package unnamed;

// The tree holds no value ranges for these enums; the schema slot that holds the filter is never read.
public final class RequestModeVerifier {
    public static final IntFilter INSTANCE = ConstantSetCheck.VARIANT_ZERO_TO_ONE;
}
