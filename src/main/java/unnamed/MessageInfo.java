/*
 * A RawMessageInfo that only forwards its constructor arguments.
 */
package unnamed;

public final class MessageInfo extends RawMessageInfo {
    public MessageInfo(ProtoMessage defaultInstance, String info, Object[] objects) {
        super(defaultInstance, info, objects);
    }
}
