/*
 * A MessageBuilder subclass that only passes its message to the superclass.
 */
package unnamed;

public final class SessionMessageBuilder extends MessageBuilder {
    public SessionMessageBuilder(final ProtoMessage protoMessage) {
        super(protoMessage);
    }
}
