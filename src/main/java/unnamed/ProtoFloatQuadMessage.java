/*
 * Message type with four float fields and a flags word. A shared default instance is created at
 * class load and registered with ProtoMessage under this class. dynamicMethod answers base-class
 * requests by code.
 */
package unnamed;

public final class ProtoFloatQuadMessage extends ProtoMessage {
    private static final ProtoFloatQuadMessage defaultInstance;
    private int flags_;
    private float offsetX_;
    private float offsetY_;
    private float scaleX_;
    private float scaleY_;

    static {
        ProtoFloatQuadMessage protoFloatQuadMessage = new ProtoFloatQuadMessage();
        defaultInstance = protoFloatQuadMessage;
        ProtoMessage.registerDefaultInstance(ProtoFloatQuadMessage.class, protoFloatQuadMessage);
    }

    @Override
    public final Object dynamicMethod(int i, ProtoMessage protoMessage) {
        // Codes are shifted down by one. Shifted 0 reports initialized as byte 1, 2 gives the
        // field layout, 3 a fresh instance, 4 a builder seeded from the default instance, and 5
        // the default instance itself; 1 and any other code return null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(defaultInstance, "", new Object[]{"", "", "", "", ""});
            case 3:
                return new ProtoFloatQuadMessage();
            case 4:
                return new ProtoFloatQuadMessageBuilder(defaultInstance);
            case 5:
                return defaultInstance;
            default:
                return null;
        }
    }
}
