package unnamed;

/** The action after a confirmed recognizer.pause: the session stays paused until the next seek. */
public final class Flag implements Runnable {
    public final int kind;

    public Flag(int kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
    }
}
