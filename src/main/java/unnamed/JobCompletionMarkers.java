/*
 * Provides shared single instances: five NamedSymbol markers, each built with 1 and its own name,
 * and two EmptyState objects that differ only in their flag.
 */
package unnamed;

/**
 * Marker symbols and empty states used while completing a job.
 */
public abstract class JobCompletionMarkers {

    public static final NamedSymbol COMPLETING_ALREADY = new NamedSymbol(1, "COMPLETING_ALREADY");
    public static final NamedSymbol COMPLETING_WAITING_CHILDREN = new NamedSymbol(1, "COMPLETING_WAITING_CHILDREN");
    public static final NamedSymbol COMPLETING_RETRY = new NamedSymbol(1, "COMPLETING_RETRY");

    public static final NamedSymbol TOO_LATE_TO_CANCEL = new NamedSymbol(1, "TOO_LATE_TO_CANCEL");

    public static final NamedSymbol SEALED = new NamedSymbol(1, "SEALED");
    /**
     * FALSE_STATE and TRUE_STATE are the only EmptyState instances created here, so callers can
     * reuse them instead of allocating new ones.
     */
    public static final EmptyState FALSE_STATE = new EmptyState(false);
    public static final EmptyState TRUE_STATE = new EmptyState(true);
}
