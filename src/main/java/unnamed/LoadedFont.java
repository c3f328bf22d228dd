package unnamed;

/** emoji2's loaded emoji metadata (MetadataRepo). */
public final class LoadedFont {
}
