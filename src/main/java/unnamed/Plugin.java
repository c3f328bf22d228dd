package unnamed;

/** A component registered as a plugin. */
public interface Plugin {
}
