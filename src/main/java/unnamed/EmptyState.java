package unnamed;

/** The state of a job that has no handlers yet; active or new. */
public final class EmptyState implements Marker {
    public final boolean isActive;

    public EmptyState(boolean isActive) {
        this.isActive = isActive;
    }
}
