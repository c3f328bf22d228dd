package unnamed;

/** A clock of the given kind for the scheduler. */
public final class ClockProvider {
    public final int kind;

    public ClockProvider(int kind) {
        this.kind = kind;
    }
}
