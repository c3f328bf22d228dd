package unnamed;

/** The second part of a ClientPair. */
public interface SecondaryPart {
}
