package unnamed;

/** Maps an element's child ElementData to its TextElement, through PriorityConfigs of the same kind (9). */
public final class ChildMapper implements ResultConverter {
    public final int kind;

    public ChildMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public Object convert(Object value) {
        return new PriorityConfigs(kind).convert(value);
    }
}
