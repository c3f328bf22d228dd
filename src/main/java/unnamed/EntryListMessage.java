/*
 * A message with a single repeated field of ListEntry items. dispatch answers numbered requests
 * for its layout, a new instance, a builder or the shared default instance.
 */
package unnamed;

public final class EntryListMessage extends ProtoMessage {
    private static final EntryListMessage DEFAULT_INSTANCE = new EntryListMessage();
    private ItemList items = ObjectArrayList.EMPTY;

    static {
        // The default instance is registered when the class loads, before any dispatch call can
        // return it.
        ProtoMessage.registerDefaultInstance(EntryListMessage.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dispatch(int method, ProtoMessage arg) {
        // Requests are numbered from 1, so method 1 is case 0 and method 3 asks for the layout;
        // method 2 and any unknown number return null.
        switch (method - 1) {
            case 0: {
                return (byte) 1;
            }
            case 2: {
                Object[] fieldArgs = new Object[]{"", ListEntry.class};
                return new MessageLayout(DEFAULT_INSTANCE, "", fieldArgs);
            }
            case 3: {
                return new EntryListMessage();
            }
            case 4: {
                return new EntryListBuilder(DEFAULT_INSTANCE);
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
