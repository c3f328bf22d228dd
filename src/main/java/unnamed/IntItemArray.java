package unnamed;

/** Holds ProtoLists.EMPTY. */
public interface IntItemArray extends ProtoLists {
}
