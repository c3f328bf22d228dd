/*
 * A MessageBuilder that starts from the given message and adds nothing of its own.
 */
package unnamed;

public final class ConfigBuilder extends MessageBuilder {
    public ConfigBuilder(final ProtoMessage protoMessage) {
        super(protoMessage);
    }
}
