/*
 * Supplier that packs a version's three parts into one BigInteger for comparison.
 */
package unnamed;

import java.math.BigInteger;
import java.util.function.Supplier;

/** A SemanticVersion's sort key: major, minor and patch in 32 bits each. */
public final class VersionLambda implements Supplier {
    public final int kind;
    public final SemanticVersion version;

    public VersionLambda(int kind, SemanticVersion version) {
        this.kind = kind;
        this.version = version;
    }

    @Override
    public final Object get() {
        // (major<<32 | minor)<<32 | patch: for 1.2.3 this gives 1·2^64 + 2·2^32 + 3. Minor and
        // patch stay apart only within 0..2^32−1.
        return BigInteger.valueOf(version.major).shiftLeft(32)
                .or(BigInteger.valueOf(version.minor)).shiftLeft(32)
                .or(BigInteger.valueOf(version.patch));
    }
}
