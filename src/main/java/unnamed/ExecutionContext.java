package unnamed;

/** The context an exception was raised in. */
public interface ExecutionContext {
}
