/*
 * Message holding a boolean and a string, with the same op-coded dynamicMethod contract as the
 * other ProtoMessage types.
 */
package unnamed;

public final class FlagStringProtoMessage extends ProtoMessage {
    private static final FlagStringProtoMessage DEFAULT_INSTANCE = new FlagStringProtoMessage();

    private boolean flag;
    private String text;

    static {
        ProtoMessage.registerDefaultInstance(FlagStringProtoMessage.class, DEFAULT_INSTANCE);
    }

    public FlagStringProtoMessage() {
        // text starts empty rather than null.
        this.text = "";
    }

    @Override
    public final Object dynamicMethod(int op, ProtoMessage instance) {
        // op 5 returns a TextBuilder over DEFAULT_INSTANCE and op 3 describes two fields; op 2 and
        // unknown codes give null.
        switch (op - 1) {
            case 0: {
                return Byte.valueOf((byte)1);
            }
            case 2: {
                Object[] objArr = new Object[]{"", ""};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objArr);
            }
            case 3: {
                return new FlagStringProtoMessage();
            }
            case 4: {
                return new TextBuilder(DEFAULT_INSTANCE);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            default: {
                return null;
            }
        }
    }
}
