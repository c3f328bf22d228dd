package unnamed;

/** Puts a tag on a list descriptor node (TypeTokens.at). */
public final class ListTokens extends TypeTokens {
}
