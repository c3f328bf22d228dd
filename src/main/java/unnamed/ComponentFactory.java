package unnamed;

/** Creates a component from the dependencies of a component container. */
public interface ComponentFactory {
    Object createComponent(Dependencies container);
}
