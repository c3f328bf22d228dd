package unnamed;

/** Where FloatingPromptController sends an error that no waiting call can take. */
public interface ErrorReporter {
    void report(String message);
}
