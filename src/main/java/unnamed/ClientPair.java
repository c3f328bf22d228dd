/*
 * Mutable holder pairing a PrimaryPart with a SecondaryPart, both initially null.
 */
package unnamed;

public final class ClientPair {
    public PrimaryPart firstPart;
    public SecondaryPart secondPart;
}
