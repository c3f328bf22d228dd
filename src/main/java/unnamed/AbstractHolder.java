/*
 * Abstract base that fixes an int kind at construction for its subclasses.
 */
package unnamed;

public abstract class AbstractHolder {
    public final int kind;

    protected AbstractHolder(int kind) {
        this.kind = kind;
    }
}
