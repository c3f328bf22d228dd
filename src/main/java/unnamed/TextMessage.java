/*
 * A ProtoMessage with a title, a summary, an int count, a list of ints and a list of tags.
 * dynamicMethod answers numbered runtime requests, and the static block registers the default
 * instance used for the builder and the default lookup.
 */
package unnamed;

public final class TextMessage extends ProtoMessage {
    private static final TextMessage DEFAULT_INSTANCE;
    private int bitField;
    private String title;
    private IntItemList items;
    private String summary;
    private ItemList tags;
    private int count;

    @Override
    public final Object dynamicMethod(int methodToInvoke, ProtoMessage other) {
        // One less than the request number selects the answer: 0 gives initialized as byte 1, 2 to
        // 5 give schema info, a new message, a builder and the default. Other values give null.
        switch (methodToInvoke - 1) {
            case 0: {
                return (byte) 1;
            }
            default: {
                return null;
            }
            case 2: {
                return new RawMessageInfo(TextMessage.DEFAULT_INSTANCE, "", ((Object[])new Object[]{"", "", "", "", "", ""}));
            }
            case 3: {
                return new TextMessage();
            }
            case 4: {
                return new TextMessageBuilder(TextMessage.DEFAULT_INSTANCE);
            }
            case 5: {
                return TextMessage.DEFAULT_INSTANCE;
            }
        }
    }

    public TextMessage() {
        super();
        this.title = "";
        // Both lists start as shared empty lists, and both strings as "".
        this.items = IntItemArrayList.EMPTY;
        this.summary = "";
        this.tags = ItemArrayList.EMPTY;
    }

    static {
        TextMessage s = new TextMessage();
        DEFAULT_INSTANCE = s;
        ProtoMessage.registerDefaultInstance(TextMessage.class, s);
    }
}
