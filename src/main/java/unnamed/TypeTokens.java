package unnamed;

import java.lang.annotation.Annotation;

/** Descriptor-node builders used by the throwers' static blocks (see Descriptors). */
public final class TypeTokens {
    public static DescriptorNode resolve(DescriptorNode node) {
        return node;
    }

    public static DescriptorNode wrap(Class<? extends Annotation> kind, DescriptorNode inner) {
        return DescriptorNode.annotated(kind, inner);
    }

    public static DescriptorNode wrapList(Class<? extends Annotation> kind, DescriptorNode inner) {
        return DescriptorNode.annotated(kind, inner);
    }

    public static DescriptorNode at(DescriptorNode inner, int tag) {
        return DescriptorNode.tagged(inner, tag);
    }

    public static RuntimeException unsupported(Object value) {
        return Descriptors.unsupported(value);
    }
}
