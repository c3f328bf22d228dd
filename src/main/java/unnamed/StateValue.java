package unnamed;

/** A key and its value, one entry of a map built by MapFactory. */
public class StateValue {
    public final String key;
    public final Object value;

    public StateValue(String key, Object value) {
        this.key = key;
        this.value = value;
    }
}
