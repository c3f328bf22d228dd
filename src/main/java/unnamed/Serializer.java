package unnamed;

/** An encoder for one kind of value: writes value into context. */
public interface Serializer {
    void encode(Object value, Object context);
}
