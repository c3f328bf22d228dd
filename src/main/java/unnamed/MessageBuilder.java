package unnamed;

/** Builds a message starting from its default instance. */
public class MessageBuilder {
    private final ProtoMessage defaultInstance;

    public MessageBuilder(ProtoMessage defaultInstance) {
        this.defaultInstance = defaultInstance;
    }
}
