package unnamed;

/** A Serializer that only fails: encoding a value goes to fail. */
public interface ErrorHandler extends Serializer {
    void fail(Object value, Object context);

    @Override
    default void encode(Object value, Object context) {
        fail(value, context);
    }
}
