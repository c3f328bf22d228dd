package unnamed;

public interface Continuation {
    CoroutineContext getContext();

    /** Resumes with a value, or with an ExceptionalResult that holds the failure. */
    void resumeWith(Object result);
}
