package unnamed;

/** emoji2's font-request config: the loader of the system's emoji font. */
public final class FontProviderConfig {
    public final FontLoader loader;

    public FontProviderConfig(FontLoader loader) {
        this.loader = loader;
    }
}
