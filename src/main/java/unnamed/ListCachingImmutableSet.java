package unnamed;

/** An immutable set that keeps its list view once made. */
public abstract class ListCachingImmutableSet extends ImmutableCollectionBase {
    public ReadOnlyList listView;
}
