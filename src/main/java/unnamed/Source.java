package unnamed;

/** Something that gives a value. */
public interface Source {
}
