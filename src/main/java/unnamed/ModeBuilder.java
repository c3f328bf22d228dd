/*
 * A MessageBuilder that only passes its default instance up.
 */
package unnamed;

public final class ModeBuilder extends MessageBuilder {
    public ModeBuilder(final ProtoMessage protoMessage) {
        super(protoMessage);
    }
}
