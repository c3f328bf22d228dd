package unnamed;

public final class ItemArrayList {
    public static final ObjectArrayList EMPTY = ObjectArrayList.EMPTY;
}
