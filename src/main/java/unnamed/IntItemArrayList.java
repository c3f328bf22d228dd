package unnamed;

public final class IntItemArrayList {
    public static final ObjectArrayList EMPTY = ObjectArrayList.EMPTY;
}
