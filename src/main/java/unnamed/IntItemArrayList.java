package unnamed;

/** Holds ProtoLists.EMPTY. */
public interface IntItemArrayList extends ProtoLists {
}
