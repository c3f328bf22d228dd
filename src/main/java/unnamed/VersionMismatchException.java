package unnamed;

/** The downloaded APK is not the expected package or version. */
public final class VersionMismatchException extends Exception {
    public VersionMismatchException(String message) {
        super(message);
    }
}
