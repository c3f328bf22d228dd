package unnamed;

/**
 * A reference to FloatingPromptController's stop, i.e. stopOverlay: the service's close action
 * and the overlay's close control call it. The constructor keeps the shape of a Kotlin function
 * reference (arity, receiver, owner, name, signature, flags); only the receiver is used.
 */
public final class Stoppable {
    public final Object receiver;

    public Stoppable(int arity, Object receiver, Class owner, String name, String signature, int flags, int unused, int kind) {
        this.receiver = receiver;
    }

    public final void stop() {
        ((FloatingPromptController) this.receiver).stopOverlay();
    }
}
