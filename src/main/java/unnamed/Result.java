package unnamed;

/** A value computed under a check: get() yields it, withLabel adds a labelled check on it. */
public abstract class Result {
    public abstract Object get();

    public abstract Result withLabel(String label, Extractor extractor);
}
