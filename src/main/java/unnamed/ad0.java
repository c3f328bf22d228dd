package unnamed;

public final class ad0 extends MessageBuilder {
    public ad0(final ProtoMessage protoMessage) {
        super(protoMessage);
    }
}
