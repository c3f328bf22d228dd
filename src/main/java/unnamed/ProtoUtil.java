package unnamed;

import java.lang.annotation.Annotation;

/** Small protobuf and encoder helpers: message text, enum ordinals, and more names for Descriptors' builders. */
public class ProtoUtil extends Descriptors {
    public static String concat(String a, int b, String c, int d) {
        return a + b + c + d;
    }

    /** The ordinal of an unboxed enum value, which is stored as ordinal + 1 (0 is null). */
    public static int ordinalOf(int value) {
        return value - 1;
    }

    public static DescriptorNode bind(Class<? extends Annotation> kind, DescriptorNode inner) {
        return describe(kind, inner);
    }

    public static DescriptorNode annotate(Class<? extends Annotation> kind, DescriptorNode inner) {
        return describe(kind, inner);
    }

    public static DescriptorNode field(Class<? extends Annotation> kind, DescriptorNode inner) {
        return describe(kind, inner);
    }

    public static DescriptorNode withTag(DescriptorNode inner, int tag) {
        return nest(inner, tag);
    }

    public static RuntimeException failure(Object value) {
        return unsupported(value);
    }

    public static RuntimeException exceptionFor(Object value) {
        return unsupported(value);
    }
}
