package unnamed;

/** A leaf descriptor node: just a field tag. */
public final class Index extends DescriptorNode {
    public Index(int tag) {
        super(null, null, tag);
    }
}
