/*
 * MessageBuilder that only hands the starting message to its superclass.
 */
package unnamed;

public final class ScrollConfigBuilder extends MessageBuilder {
    public ScrollConfigBuilder(final ProtoMessage protoMessage) {
        super(protoMessage);
    }
}
