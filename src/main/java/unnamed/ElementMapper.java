package unnamed;

/** Maps a line's ElementData to its TextElement, as ChildMapper does. */
public final class ElementMapper extends ChildMapper {
    public ElementMapper(int kind) {
        super(kind);
    }
}
