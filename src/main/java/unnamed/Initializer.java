package unnamed;

/** emoji2's startup initializer. */
public final class Initializer {
}
