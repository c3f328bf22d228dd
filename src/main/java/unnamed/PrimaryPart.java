package unnamed;

/** The first part of a ClientPair. */
public interface PrimaryPart {
}
