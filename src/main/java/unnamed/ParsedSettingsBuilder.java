/*
 * A mutable holder whose fields all start null until they are set.
 */
package unnamed;

/** Collects the values of a ParsedSettings. */
public final class ParsedSettingsBuilder {
    public String title;
    public String subtitle;
    public String author;
    public String description;
    public ContentType contentType;
    public String tag;
    /**
     * Boxed Boolean and Integer fields keep null apart from false and 0.
     */
    public Boolean enabled;
    public Boolean visible;
    public Boolean locked;
    public Integer priority;
    public Integer order;
}
