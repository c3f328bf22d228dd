package unnamed;

/** A value that a block updates while the caller still holds it. */
public final class MutableRef {
    public Object element;
}
