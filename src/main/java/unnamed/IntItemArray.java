package unnamed;

public final class IntItemArray {
    public static final ObjectArrayList EMPTY = ObjectArrayList.EMPTY;
}
