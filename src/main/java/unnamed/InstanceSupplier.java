package unnamed;

/** Hands FloatingPromptController what MainActivity holds. */
public interface InstanceSupplier {
    Object get();

    // The other name PromptServiceConnection calls.
    default Object a() {
        return get();
    }
}
