package unnamed;

/** Play services' key of a registered listener. */
public interface RegistrationKey {
}
