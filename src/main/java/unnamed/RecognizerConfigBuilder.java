/*
 * A MessageBuilder subclass that only passes its message to the superclass.
 */
package unnamed;

public final class RecognizerConfigBuilder extends MessageBuilder {
    public RecognizerConfigBuilder(final ProtoMessage protoMessage) {
        super(protoMessage);
    }
}
