package unnamed;

/** Puts a tag on a descriptor node, under each name the encoders' static blocks use. */
public final class Chain {
    public static DescriptorNode chain(DescriptorNode inner, int tag) {
        return DescriptorNode.tagged(inner, tag);
    }

    public static DescriptorNode tagged(DescriptorNode inner, int tag) {
        return DescriptorNode.tagged(inner, tag);
    }

    public static DescriptorNode append(DescriptorNode inner, int tag) {
        return DescriptorNode.tagged(inner, tag);
    }

    public static DescriptorNode nest(DescriptorNode inner, int tag) {
        return DescriptorNode.tagged(inner, tag);
    }
}
