package unnamed;

/** The entries of an ImmutableMapEntrySet as a list. */
public final class EntryListView extends ReadOnlyList {
    public final ImmutableMapEntrySet set;

    public EntryListView(ImmutableMapEntrySet set) {
        this.set = set;
    }

    @Override
    public final Object get(int index) {
        return set.entries[index];
    }

    @Override
    public final int size() {
        return set.size;
    }
}
