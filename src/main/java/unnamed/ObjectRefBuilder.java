/*
 * A MessageBuilder that only passes its default instance up.
 */
package unnamed;

public final class ObjectRefBuilder extends MessageBuilder {
    public ObjectRefBuilder(final ProtoMessage protoMessage) {
        super(protoMessage);
    }
}
