package unnamed;

/** A callable known through reflection. */
public interface ReflectedCallable {
}
