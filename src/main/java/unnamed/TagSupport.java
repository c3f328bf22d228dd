package unnamed;

/** Puts a tag on a descriptor node (ProtoUtil.withTag). */
public final class TagSupport extends ProtoUtil {
}
