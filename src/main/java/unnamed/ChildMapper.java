package unnamed;

/** Maps an ElementData to its TextElement (PriorityConfigs' kind 9 conversion). */
public class ChildMapper implements ResultConverter {
    public final int kind;

    public ChildMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public Object convert(Object value) {
        return new PriorityConfigs(9).convert(value);
    }
}
