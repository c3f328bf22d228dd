package unnamed;

public final class ProtoArrayList {
    public static final ObjectArrayList EMPTY = ObjectArrayList.EMPTY;
}
