package unnamed;

/** An immutable set that keeps its list view once made. */
public abstract class cd1 extends ImmutableCollectionBase {
    public w91 d;

    public abstract int b(Object[] array);

    @Override
    public final int copyInto(Object[] dest) {
        return b(dest);
    }
}
