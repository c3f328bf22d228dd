/*
 * MessageBuilder subclass; its constructor only hands the ProtoMessage to MessageBuilder.
 */
package unnamed;

public final class SpeechConfigBuilder extends MessageBuilder {
    public SpeechConfigBuilder(final ProtoMessage protoMessage) {
        super(protoMessage);
    }
}
