/*
 * A UserFacingException subclass that passes its message straight to the superclass.
 */
package unnamed;

public final class RecognitionException extends UserFacingException {
    public RecognitionException(String message) {
        super(message);
    }
}
