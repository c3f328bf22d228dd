/*
 * A MessageBuilder subclass that only passes its message to the superclass.
 */
package unnamed;

public final class ReadingMessageBuilder extends MessageBuilder {
    public ReadingMessageBuilder(final ProtoMessage protoMessage) {
        super(protoMessage);
    }
}
