/*
 * MessageBuilder subclass; its constructor just passes the ProtoMessage to MessageBuilder.
 */
package unnamed;

public final class SubtitleConfigBuilder extends MessageBuilder {
    public SubtitleConfigBuilder(final ProtoMessage protoMessage) {
        super(protoMessage);
    }
}
