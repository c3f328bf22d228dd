/*
 * A RawMessageInfo that only forwards its three constructor arguments.
 */
package unnamed;

public final class MessageLayoutInfo extends RawMessageInfo {
    public MessageLayoutInfo(ProtoMessage defaultInstance, String info, Object[] objects) {
        super(defaultInstance, info, objects);
    }
}
