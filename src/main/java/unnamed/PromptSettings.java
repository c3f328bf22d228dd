package unnamed;

/** A nested message type; its schema is blank. */
public final class PromptSettings {
}
