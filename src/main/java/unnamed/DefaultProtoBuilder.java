/*
 * A MessageBuilder over the given message, with no members of its own.
 */
package unnamed;

public final class DefaultProtoBuilder extends MessageBuilder {
    public DefaultProtoBuilder(final ProtoMessage protoMessage) {
        super(protoMessage);
    }
}
