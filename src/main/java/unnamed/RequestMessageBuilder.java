/*
 * A MessageBuilder subclass that only passes its message to the superclass.
 */
package unnamed;

public final class RequestMessageBuilder extends MessageBuilder {
    public RequestMessageBuilder(final ProtoMessage protoMessage) {
        super(protoMessage);
    }
}
