/*
 * A MessageBuilder subclass that only passes its message to the superclass.
 */
package unnamed;

public final class PromptConfigMessageBuilder extends MessageBuilder {
    public PromptConfigMessageBuilder(final ProtoMessage protoMessage) {
        super(protoMessage);
    }
}
