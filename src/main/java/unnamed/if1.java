package unnamed;

/** The entries of an ImmutableMapEntrySet as a list. */
public final class if1 extends w91 {
    public final ImmutableMapEntrySet set;

    public if1(ImmutableMapEntrySet set) {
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
