/*
 * A RawMessageInfo subclass that only passes its arguments up.
 */
package unnamed;

public final class MessageLayout extends RawMessageInfo {
    public MessageLayout(ProtoMessage defaultInstance, String info, Object[] objects) {
        super(defaultInstance, info, objects);
    }
}
