package unnamed;

/** emoji2's EmojiProcessor: the loaded metadata, the glyph checker and the config. */
public final class GlyphLookup {
    public final LoadedFont font;
    public final PriorityConfigs glyphChecker;
    public final Object config;

    public GlyphLookup(LoadedFont font, PriorityConfigs glyphChecker, Object config) {
        this.font = font;
        this.glyphChecker = glyphChecker;
        this.config = config;
    }
}
