package unnamed;

public abstract class w91 extends ReadOnlyList {
    public final int b(Object[] array) {
        return copyInto(array);
    }
}
