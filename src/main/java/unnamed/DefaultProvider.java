package unnamed;

/** Play services' shared availability provider. */
public final class DefaultProvider {
    public static final DefaultProvider INSTANCE = new DefaultProvider();
}
