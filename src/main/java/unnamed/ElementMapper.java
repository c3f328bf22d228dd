package unnamed;

/** Maps a line's ElementData to its TextElement (PriorityConfigs' kind 9 conversion). */
public final class ElementMapper implements ResultConverter {
    public final int kind;

    public ElementMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public Object convert(Object value) {
        return new PriorityConfigs(9).convert(value);
    }
}
