package unnamed;

import java.util.List;

/** A protobuf-lite repeated field. */
public interface ItemList extends List, ProtoLists, IntItemList {
    ItemList mutableCopyWithCapacity(int capacity);
}
