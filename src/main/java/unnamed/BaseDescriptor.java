package unnamed;

/** A leaf descriptor node: just a field tag. */
public final class BaseDescriptor extends DescriptorNode {
    public BaseDescriptor(int tag) {
        super(null, null, tag);
    }
}
