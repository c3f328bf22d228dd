package unnamed;

import java.util.Set;

/** A component container: every registered component of a type. */
public interface Dependencies {
    Set getAll(Class type);
}
