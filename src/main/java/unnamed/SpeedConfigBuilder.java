/*
 * MessageBuilder subclass that adds nothing beyond passing its ProtoMessage upward.
 */
package unnamed;

public final class SpeedConfigBuilder extends MessageBuilder {
    public SpeedConfigBuilder(final ProtoMessage protoMessage) {
        super(protoMessage);
    }
}
