package unnamed;

public final class mh0 {
    public static final ObjectArrayList f = ObjectArrayList.EMPTY;
}
