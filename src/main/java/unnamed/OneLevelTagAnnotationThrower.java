/*
 * Loading the class registers a TagAnnotation property descriptor over Index(1). Encoding any
 * object throws Descriptors.unsupported of it.
 */
package unnamed;

public final class OneLevelTagAnnotationThrower implements Serializer {
    public static final OneLevelTagAnnotationThrower INSTANCE = new OneLevelTagAnnotationThrower();

    static {
        Descriptors.register(Descriptors.property(TagAnnotation.class, new Index(1)));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        // obj2 is never read.
        throw Descriptors.unsupported(obj);
    }
}
