/*
 * Immutable snapshot of a ParsedSettingsBuilder: the constructor copies each builder field once.
 * The boxed Boolean and Integer fields keep whatever the builder held, including null, so readers
 * must check them before unboxing.
 */
package unnamed;

public final class ParsedSettings {
    public final String title;
    public final String subtitle;
    public final String author;
    public final String description;
    public final ContentType contentType;
    public final String tag;
    public final Boolean enabled;
    public final Boolean visible;
    public final Boolean locked;
    public final Integer priority;
    public final Integer order;

    public ParsedSettings(ParsedSettingsBuilder builder) {
        this.title = builder.title;
        this.subtitle = builder.subtitle;
        this.author = builder.author;
        this.description = builder.description;
        // The cast means a builder holding a non-ContentType value fails here with
        // ClassCastException; null passes through.
        this.contentType = (ContentType) builder.contentType;
        this.tag = builder.tag;
        this.enabled = builder.enabled;
        this.visible = builder.visible;
        this.locked = builder.locked;
        this.priority = builder.priority;
        this.order = builder.order;
    }
}
