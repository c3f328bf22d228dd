package unnamed;

import java.util.Set;

/** The plugins found in a component container. */
public final class PluginSet {
    public final Set plugins;

    public PluginSet(Set plugins) {
        this.plugins = plugins;
    }
}
