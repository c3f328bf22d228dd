/*
 * A MessageBuilder started from the given message, with nothing added.
 */
package unnamed;

public final class FilterConfigBuilder extends MessageBuilder {
    public FilterConfigBuilder(final ProtoMessage protoMessage) {
        super(protoMessage);
    }
}
