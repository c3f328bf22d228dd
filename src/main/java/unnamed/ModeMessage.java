/*
 * Message with a label, a level that starts at 2, and a mode, built through newBuilder from the
 * registered default instance. dispatchMethod answers framework codes as its siblings do, with the
 * schema info carrying the mode verifier.
 */
package unnamed;

public final class ModeMessage extends ProtoMessage {
  private static final ModeMessage DEFAULT_INSTANCE = new ModeMessage();
  static { ProtoMessage.registerDefaultInstance(ModeMessage.class, DEFAULT_INSTANCE); }
  private int bitField0;
  private String label = "";
  private int level = 2;
  private int mode;

  public static ModeBuilder newBuilder() {
    return (ModeBuilder) DEFAULT_INSTANCE.createBuilder();
  }

  /**
   * Stores mode minus one and sets bit 1 of bitField0 to mark the field present. For example, mode
   * 3 is stored as 2.
   */
  public static void setMode(ModeMessage instance, int mode) {
    instance.mode = mode - 1;
    instance.bitField0 |= 1;
  }

  @Override
  public final Object dispatchMethod(int methodToInvoke, ProtoMessage methodArg) {
    return switch (methodToInvoke - 1) {
      case 0 -> (byte) 1;
      case 2 -> new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", Verifiers.MODE_VERIFIER, "", ""});
      case 3 -> new ModeMessage();
      case 4 -> new ModeBuilder(DEFAULT_INSTANCE);
      case 5 -> DEFAULT_INSTANCE;
      default -> null;
    };
  }
}
