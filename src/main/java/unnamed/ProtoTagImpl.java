package unnamed;

/** A leaf descriptor node: just a field tag. */
public final class ProtoTagImpl extends DescriptorNode {
    public ProtoTagImpl(int tag) {
        super(null, null, tag);
    }
}
