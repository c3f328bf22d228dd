package unnamed;

public final class ItemListMessage2 extends ProtoMessage {
    private static final ItemListMessage2 DEFAULT_INSTANCE = new ItemListMessage2();
    private ItemList items = ObjectArrayList.EMPTY;

    static {
        ProtoMessage.registerDefaultInstance(ItemListMessage2.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dispatch(int method, ProtoMessage arg) {
        switch (method - 1) {
            case 0: {
                return (byte) 1;
            }
            case 2: {
                Object[] fieldArgs = new Object[]{"", ListEntry.class};
                return new MessageLayout(DEFAULT_INSTANCE, "", fieldArgs);
            }
            case 3: {
                return new ItemListMessage2();
            }
            case 4: {
                return new ItemListMessageBuilder(DEFAULT_INSTANCE);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 1: 
            default: {
                return null;
            }
        }
    }
}
