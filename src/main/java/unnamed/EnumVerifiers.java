package unnamed;

// The tree holds no value ranges for these enums; the schema slot that holds the filter is never read.
public final class EnumVerifiers {
    public static final IntFilter recognizerVerifier = ConstantSetCheck.VARIANT_ZERO_TO_FOUR;
    public static final IntFilter speechModeVerifier = ConstantSetCheck.VARIANT_ZERO_TO_THREE_ALT;
}
