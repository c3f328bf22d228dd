package unnamed;

/** Work that can be cancelled. */
public interface AudioHandler {
    void cancel();
}
