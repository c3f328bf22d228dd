package unnamed;

/** Puts a tag on a descriptor node, under each name the encoders' static blocks use. */
public final class Chain extends Descriptors {
    public static DescriptorNode chain(DescriptorNode inner, int tag) {
        return nest(inner, tag);
    }

    public static DescriptorNode tagged(DescriptorNode inner, int tag) {
        return nest(inner, tag);
    }

    public static DescriptorNode append(DescriptorNode inner, int tag) {
        return nest(inner, tag);
    }
}
