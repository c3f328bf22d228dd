/*
 * A MessageBuilder subclass that only passes its message to the superclass.
 */
package unnamed;

public final class FlaggedTextBuilder extends MessageBuilder {
    public FlaggedTextBuilder(final ProtoMessage protoMessage) {
        super(protoMessage);
    }
}
