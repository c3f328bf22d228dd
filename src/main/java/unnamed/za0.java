package unnamed;

public final class za0 extends MessageBuilder {
    public za0(final ProtoMessage protoMessage) {
        super(protoMessage);
    }
}
