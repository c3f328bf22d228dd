package unnamed;

/** Told when a registered request is removed. */
public interface ResultListener {
    void onRemoved(Request request);
}
