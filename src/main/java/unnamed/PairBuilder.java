/*
 * A MessageBuilder that only passes its default instance up.
 */
package unnamed;

public final class PairBuilder extends MessageBuilder {
    public PairBuilder(final ProtoMessage protoMessage) {
        super(protoMessage);
    }
}
