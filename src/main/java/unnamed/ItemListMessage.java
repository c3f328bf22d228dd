/*
 * Message wrapping an item list that starts as the shared empty list. dispatchMethod answers codes
 * 1 and 3 to 6 with an initialised byte of 1, schema info naming ItemType, a new instance, a
 * builder or the default, and returns null otherwise.
 */
package unnamed;

public final class ItemListMessage extends ProtoMessage {
  private static final ItemListMessage DEFAULT_INSTANCE = new ItemListMessage();
  static { ProtoMessage.registerDefaultInstance(ItemListMessage.class, DEFAULT_INSTANCE); }
  private ItemList items = ObjectArrayList.EMPTY;

  @Override
  public final Object dispatchMethod(int methodToInvoke, ProtoMessage methodArg) {
    return switch (methodToInvoke - 1) {
      case 0 -> (byte) 1;
      case 2 -> new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", ItemType.class});
      case 3 -> new ItemListMessage();
      case 4 -> new ItemListBuilder(DEFAULT_INSTANCE);
      case 5 -> DEFAULT_INSTANCE;
      default -> null;
    };
  }
}
