package unnamed;

/** Holds ProtoLists.EMPTY. */
public interface ItemArrayList extends ProtoLists {
}
