/*
 * A stateless singleton; the private constructor means INSTANCE is the only instance.
 */
package unnamed;

public final class ReflectionSupport {
    public static final ReflectionSupport INSTANCE = new ReflectionSupport();

    private ReflectionSupport() {
    }
}
