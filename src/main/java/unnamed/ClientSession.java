package unnamed;

/** The session a ResultProvider hands out. */
public interface ClientSession {
}
