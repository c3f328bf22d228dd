package unnamed;

/** Play services' listener registry role. */
public interface Registry {
}
