package unnamed;

import java.lang.annotation.Annotation;

/**
 * One immutable node of an encoder's field descriptor: a leaf tag, a tag put on an inner node, or an
 * annotation kind around an inner node. The encoders' static blocks build these and discard them.
 */
public class DescriptorNode {
    public final Class<? extends Annotation> kind;
    public final DescriptorNode inner;
    public final int tag;

    public DescriptorNode(Class<? extends Annotation> kind, DescriptorNode inner, int tag) {
        this.kind = kind;
        this.inner = inner;
        this.tag = tag;
    }
}
