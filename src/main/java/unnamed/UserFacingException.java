package unnamed;

/** A failure whose message is shown to the user as it is. */
public class UserFacingException extends RuntimeException {
    public UserFacingException(String message) {
        super(message);
    }
}
