package unnamed;

/** Play services' registration of one listener on a client connection. */
public interface ListenerRegistration {
}
