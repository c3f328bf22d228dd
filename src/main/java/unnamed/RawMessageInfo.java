package unnamed;

/** A message's schema: its default instance, the info string and the field objects (may be null). */
public class RawMessageInfo {
    private final ProtoMessage defaultInstance;
    private final String info;
    private final Object[] objects;

    public RawMessageInfo(ProtoMessage defaultInstance, String info, Object[] objects) {
        this.defaultInstance = defaultInstance;
        this.info = info;
        this.objects = objects;
    }
}
