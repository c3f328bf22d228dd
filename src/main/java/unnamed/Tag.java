package unnamed;

/** A leaf descriptor node: just a field tag. */
public final class Tag extends DescriptorNode {
    public Tag(int tag) {
        super(null, null, tag);
    }
}
