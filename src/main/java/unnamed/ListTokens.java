package unnamed;

/** Puts a tag on a list descriptor node. */
public final class ListTokens {
    public static DescriptorNode at(DescriptorNode inner, int tag) {
        return DescriptorNode.tagged(inner, tag);
    }
}
