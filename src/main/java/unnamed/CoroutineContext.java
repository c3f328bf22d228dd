package unnamed;

/** The context a continuation runs in. */
public interface CoroutineContext {
}
