package unnamed;

/** Hands FloatingPromptController what MainActivity holds. */
public interface InstanceSupplier {
    Object get();
}
