package unnamed;

/** The action after a confirmed recognizer.pause: the session stays paused until the next seek. */
public final class Flag implements Runnable {
    public Flag(int kind) {
    }

    @Override
    public final void run() {
    }
}
