/*
 * A StateValue with a String key, the shape MapFactory.mapOf reads.
 */
package unnamed;

public final class KeyValue extends StateValue {
    public KeyValue(String key, Object value) {
        super(key, value);
    }
}
