/*
 * A MessageBuilder subclass that only passes its message to the superclass.
 */
package unnamed;

public final class ScrollParamsBuilder extends MessageBuilder {
    public ScrollParamsBuilder(final ProtoMessage protoMessage) {
        super(protoMessage);
    }
}
