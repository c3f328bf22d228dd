/*
 * A property reference whose value is the runtime simple class name of its receiver. Equality uses
 * owner, name, signature and receiver, and hashing uses the first three. Comparing with other
 * callables, and printing, go through resolveDelegate.
 */
package unnamed;

public final class SimpleNamePropertyReference
        extends ReferenceBase
        implements ValueSupplier, ReflectedCallable {
    public final boolean usesRegularCache;

    public SimpleNamePropertyReference(LinkedNode receiver) {
        super(receiver, ClassNames.class, "classSimpleName", "getClassSimpleName(Ljava/lang/Object;)Ljava/lang/String;", true);
        usesRegularCache = false;
    }

    @Override
    public final Object get() {
        // A String receiver, for example, yields "String".
        return receiver.getClass().getSimpleName();
    }

    /**
     * The constructor sets usesRegularCache to false, so the first call stores this object in
     * reflected and returns it; later calls return whatever reflected holds.
     */
    public final ReflectedCallable resolveDelegate() {
        if (this.usesRegularCache) {
            return this;
        } else {
            ReflectedCallable result = this.reflected;
            if (result == null) {
                ReflectionSupport.INSTANCE.getClass();
                this.reflected = this;
                return this;
            } else {
                return result;
            }
        }
    }

    public boolean equals(Object other) {
        if (other != this) {
            if (other instanceof SimpleNamePropertyReference) {
                ReferenceBase it = (SimpleNamePropertyReference) other;
                if (this.getOwner().equals(it.getOwner())
                        && this.name.equals(it.name)
                        && this.signature.equals(it.signature)
                        && Checks.areEqual(this.receiver, it.receiver)
                ) {
                    return true;
                }
            } else if (other instanceof ReflectedCallable) {
                // Any other ReflectedCallable is compared with the resolved delegate, and the
                // other object's equals decides.
                return other.equals(this.resolveDelegate());
            }

            return false;
        } else {
            return true;
        }
    }

    /**
     * The receiver is left out of the hash; equal references still hash alike because equals also
     * requires matching owner, name and signature.
     */
    public int hashCode() {
        int result = this.getOwner().hashCode();
        result = result * 31 + this.name.hashCode();
        return result * 31 + this.signature.hashCode();
    }

    public String toString() {
        ReflectedCallable delegate = this.resolveDelegate();
        // When the delegate is this object, a fixed text naming the property is returned.
        return delegate != this
                ? delegate.toString()
                : "property " + this.name + " (Kotlin reflection is not available)";
    }
}
