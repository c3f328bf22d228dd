/*
 * Exposes Clamp's clamp and coerceIn under another class name and adds nothing.
 */
package unnamed;

public final class FloatRanges extends Clamp {
}
