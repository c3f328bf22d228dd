package unnamed;

public abstract class hn0 extends ReadOnlyMap {
}
