package unnamed;

public abstract class ReadOnlyMap {
    /** The value for key, or null. */
    public abstract Object get(Object key);
}
