package unnamed;

/** The content type of parsed settings. */
public interface ContentType {
}
