package unnamed;

/** Holds the shared empty list; ItemList extends it, so that list is a ProtoLists too. */
public interface ProtoLists extends ProtoList {
    ObjectArrayList EMPTY = ObjectArrayList.EMPTY;
}
