/*
 * Message with a single payload object and bitField0. dispatchMethod answers codes 1 and 3 to 6
 * with an initialised byte of 1, schema info naming three payload classes, a new instance, a
 * builder or the default, and null for any other code.
 */
package unnamed;

public final class TypedEntryMessage extends ProtoMessage {
  private static final TypedEntryMessage DEFAULT_INSTANCE = new TypedEntryMessage();
  static { ProtoMessage.registerDefaultInstance(TypedEntryMessage.class, DEFAULT_INSTANCE); }
  private int bitField0 = 0;
  private Object payload;

  @Override
  public final Object dispatchMethod(int methodToInvoke, ProtoMessage methodArg) {
    return switch (methodToInvoke - 1) {
      case 0 -> (byte) 1;
      case 2 -> new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", PayloadChoice.class, PayloadVariant.class, PayloadAlternative.class});
      case 3 -> new TypedEntryMessage();
      case 4 -> new TypedEntryBuilder(DEFAULT_INSTANCE);
      case 5 -> DEFAULT_INSTANCE;
      default -> null;
    };
  }
}
