/*
 * A MessageBuilder subclass that only passes its message to the superclass.
 */
package unnamed;

public final class RecognizerOptionsMessageBuilder extends MessageBuilder {
    public RecognizerOptionsMessageBuilder(final ProtoMessage protoMessage) {
        super(protoMessage);
    }
}
