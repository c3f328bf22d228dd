/*
 * Holds one shared UnknownFields instance, created once when the class loads.
 */
package unnamed;

public final class ProtoInternal {
    public static final UnknownFields EMPTY_UNKNOWN_FIELDS = new UnknownFields();
}
