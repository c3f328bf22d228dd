package unnamed;

/** Holds ProtoLists.EMPTY. */
public interface ProtoArrayList extends ProtoLists {
}
