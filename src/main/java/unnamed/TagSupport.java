package unnamed;

/** Puts a tag on a descriptor node. */
public final class TagSupport {
    public static DescriptorNode withTag(DescriptorNode inner, int tag) {
        return DescriptorNode.tagged(inner, tag);
    }
}
