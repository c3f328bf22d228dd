package unnamed;

import java.lang.annotation.Annotation;

/** Descriptor-node builders used by the encoders' static blocks, and their failure. */
public class Descriptors {
    /** The finished descriptor: the node itself, since nodes are immutable. */
    public static DescriptorNode register(DescriptorNode node) {
        return node;
    }

    public static DescriptorNode build(DescriptorNode node) {
        return node;
    }

    public static DescriptorNode describe(Class<? extends Annotation> kind, DescriptorNode inner) {
        return new DescriptorNode(kind, inner, 0);
    }

    public static DescriptorNode wrap(Class<? extends Annotation> kind, DescriptorNode inner) {
        return describe(kind, inner);
    }

    public static DescriptorNode withProperty(Class<? extends Annotation> kind, DescriptorNode inner) {
        return describe(kind, inner);
    }

    public static DescriptorNode property(Class<? extends Annotation> kind, DescriptorNode inner) {
        return describe(kind, inner);
    }

    public static DescriptorNode nest(DescriptorNode inner, int tag) {
        return new DescriptorNode(null, inner, tag);
    }

    /** The exception an encoder throws for a value it cannot encode. */
    public static RuntimeException unsupported(Object value) {
        return new UnsupportedOperationException("No encoder for " + value);
    }
}
