/*
 * Message holding one float. dispatchMethod answers code 1 with an initialised byte of 1, and
 * codes 3 to 6 with schema info, a new instance, a builder or the shared default instance. Every
 * other code returns null.
 */
package unnamed;

public final class FloatValueMessage extends ProtoMessage {
  private static final FloatValueMessage DEFAULT_INSTANCE = new FloatValueMessage();
  static { ProtoMessage.registerDefaultInstance(FloatValueMessage.class, DEFAULT_INSTANCE); }
  private int bitField0;
  private float floatValue;
  private ByteData unknownFields = ByteData.EMPTY;

  @Override
  public final Object dispatchMethod(int methodToInvoke, ProtoMessage methodArg) {
    return switch (methodToInvoke - 1) {
      case 0 -> (byte) 1;
      case 2 -> new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
      case 3 -> new FloatValueMessage();
      case 4 -> new FloatValueBuilder(DEFAULT_INSTANCE);
      case 5 -> DEFAULT_INSTANCE;
      default -> null;
    };
  }
}
