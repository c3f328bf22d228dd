package unnamed;

public final class nh0 extends RawMessageInfo {
    public nh0(ProtoMessage defaultInstance, String info, Object[] objects) {
        super(defaultInstance, info, objects);
    }
}
