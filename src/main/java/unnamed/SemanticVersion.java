/*
 * Represents an immutable major.minor.patch version with an optional pre-release label. Ordering
 * compares a lazily computed BigInteger key produced by VersionLambda, while equals and hashCode
 * use only the three numbers, so versions that differ only in pre-release are equal.
 */
package unnamed;

import java.math.BigInteger;

public final class SemanticVersion implements Comparable {

    public static final SemanticVersion INITIAL;
    public final int major;
    public final int minor;
    public final int patch;
    public final String preRelease;
    public final LazyValue sortKey;

    public SemanticVersion(int majorVersion, int minorVersion, int patchVersion, String preRelease) {
        this.major = majorVersion;
        this.minor = minorVersion;
        this.patch = patchVersion;
        this.preRelease = preRelease;
        this.sortKey = new LazyValue(new VersionLambda(2, this));
    }

    @Override
    public final int compareTo(Object other) {
        SemanticVersion otherVersion = (SemanticVersion) other;

        // The key is null-checked before the BigInteger cast, so a null key throws
        // NullPointerException instead of being compared.
        Object key = this.sortKey.get();
        key.getClass();
        BigInteger ownKey = (BigInteger) key;
        Object otherKey = otherVersion.sortKey.get();
        otherKey.getClass();
        return ownKey.compareTo((BigInteger) otherKey);
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof SemanticVersion && ((SemanticVersion) other).major == this.major && ((SemanticVersion) other).minor == this.minor && ((SemanticVersion) other).patch == this.patch;
    }

    @Override
    public final int hashCode() {
        // Folds the three parts with factor 31 from a seed of 527 (17 times 31). For 1.2.3 this
        // gives ((1+527)*31+2)*31+3 = 507473.
        return ((this.major + 527) * 31 + this.minor) * 31 + this.patch;
    }

    @Override
    public final String toString() {
        // A pre-release that is empty or made only of spaces is left out; otherwise version 1.2.3
        // with rc1 prints as 1.2.3-rc1.
        String suffix = StringUtils.isBlank((CharSequence) this.preRelease) ? "" : ("-".concat(this.preRelease));
        return this.major + "." + this.minor + "." + this.patch + suffix;
    }

    static {
        // The first and third instances are built and discarded; only 0.1.0 is kept, as INITIAL.
        new SemanticVersion(0, 0, 0, "");
        INITIAL = new SemanticVersion(0, 1, 0, "");
        new SemanticVersion(1, 0, 0, "");
    }
}
