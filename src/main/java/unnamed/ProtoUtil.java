package unnamed;

import java.lang.annotation.Annotation;

/** Small protobuf and encoder helpers: message text, enum ordinals, descriptor nodes (see Descriptors). */
public final class ProtoUtil {
    public static String concat(String a, int b, String c, int d) {
        return a + b + c + d;
    }

    /** The ordinal of an unboxed enum value, which is stored as ordinal + 1 (0 is null). */
    public static int ordinalOf(int value) {
        return value - 1;
    }

    public static DescriptorNode register(DescriptorNode node) {
        return node;
    }

    public static DescriptorNode build(DescriptorNode node) {
        return node;
    }

    public static DescriptorNode bind(Class<? extends Annotation> kind, DescriptorNode inner) {
        return DescriptorNode.annotated(kind, inner);
    }

    public static DescriptorNode annotate(Class<? extends Annotation> kind, DescriptorNode inner) {
        return DescriptorNode.annotated(kind, inner);
    }

    public static DescriptorNode withProperty(Class<? extends Annotation> kind, DescriptorNode inner) {
        return DescriptorNode.annotated(kind, inner);
    }

    public static DescriptorNode field(Class<? extends Annotation> kind, DescriptorNode inner) {
        return DescriptorNode.annotated(kind, inner);
    }

    public static DescriptorNode withTag(DescriptorNode inner, int tag) {
        return DescriptorNode.tagged(inner, tag);
    }

    public static RuntimeException failure(Object value) {
        return Descriptors.unsupported(value);
    }

    public static RuntimeException exceptionFor(Object value) {
        return Descriptors.unsupported(value);
    }

    public static RuntimeException unsupported(Object value) {
        return Descriptors.unsupported(value);
    }
}
