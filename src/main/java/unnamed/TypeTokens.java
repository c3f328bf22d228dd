package unnamed;

import java.lang.annotation.Annotation;

/** More names for Descriptors' builders, used by the throwers' static blocks. */
public class TypeTokens extends Descriptors {
    public static DescriptorNode resolve(DescriptorNode node) {
        return node;
    }

    public static DescriptorNode wrapList(Class<? extends Annotation> kind, DescriptorNode inner) {
        return describe(kind, inner);
    }

    public static DescriptorNode at(DescriptorNode inner, int tag) {
        return nest(inner, tag);
    }
}
