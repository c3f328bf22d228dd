package unnamed;

public final class StringArrays extends Lists {
}
