/*
 * Message holding start and end FieldInfo values. dispatchMethod answers codes 1 and 3 to 6 with
 * an initialised byte of 1, schema info, a new instance, a builder or the default, and null for
 * any other code.
 */
package unnamed;

public final class RangeMessage extends ProtoMessage {
  private static final RangeMessage DEFAULT_INSTANCE = new RangeMessage();
  static { ProtoMessage.registerDefaultInstance(RangeMessage.class, DEFAULT_INSTANCE); }
  private int bitField0;
  private FieldInfo start;
  private FieldInfo end;

  @Override
  public final Object dispatchMethod(int methodToInvoke, ProtoMessage methodArg) {
    return switch (methodToInvoke - 1) {
      case 0 -> (byte) 1;
      case 2 -> new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
      case 3 -> new RangeMessage();
      case 4 -> new RangeBuilder(DEFAULT_INSTANCE);
      case 5 -> DEFAULT_INSTANCE;
      default -> null;
    };
  }
}
