/*
 * Message pairing a FieldInfo and a FieldMeta. dispatchMethod answers codes 1 and 3 to 6 with an
 * initialised byte of 1, schema info, a new instance, a builder or the default, and null for any
 * other code.
 */
package unnamed;

public final class PairMessage extends ProtoMessage {
  private static final PairMessage DEFAULT_INSTANCE = new PairMessage();
  static { ProtoMessage.registerDefaultInstance(PairMessage.class, DEFAULT_INSTANCE); }
  private int bitField0;
  private FieldInfo first;
  private FieldMeta second;

  @Override
  public final Object dispatchMethod(int methodToInvoke, ProtoMessage methodArg) {
    return switch (methodToInvoke - 1) {
      case 0 -> (byte) 1;
      case 2 -> new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
      case 3 -> new PairMessage();
      case 4 -> new PairBuilder(DEFAULT_INSTANCE);
      case 5 -> DEFAULT_INSTANCE;
      default -> null;
    };
  }
}
