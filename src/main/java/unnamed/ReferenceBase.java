package unnamed;

/** A reference to a callable: its receiver, owner class, name and JVM signature. */
public abstract class ReferenceBase {
    public final Object receiver;
    public final Class owner;
    public final String name;
    public final String signature;
    public final boolean isTopLevel;
    public ReflectedCallable reflected;

    protected ReferenceBase(Object receiver, Class owner, String name, String signature, boolean isTopLevel) {
        this.receiver = receiver;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
        this.isTopLevel = isTopLevel;
    }

    public Class getOwner() {
        return owner;
    }
}
