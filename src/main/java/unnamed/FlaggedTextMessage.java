/*
 * Message with a header, body, enabled flag and text, whose dispatchMethod answers framework
 * requests by code. It returns the memoised initialisation byte, schema info, a new instance, a
 * builder or the shared default instance. Unlike its sibling messages, it stores the
 * initialisation result handed back through the default branch.
 */
package unnamed;

public final class FlaggedTextMessage extends ProtoMessage {
  private static final FlaggedTextMessage DEFAULT_INSTANCE = new FlaggedTextMessage();
  static { ProtoMessage.registerDefaultInstance(FlaggedTextMessage.class, DEFAULT_INSTANCE); }
  private int bitField0;
  private Header header;
  private Body body;
  private boolean enabled;
  /**
   * Starts at 2 and is returned unchanged by code 1 until the default branch stores 0 or 1.
   */
  private byte memoizedIsInitialized = 2;
  private String text = "";

  @Override
  public final Object dispatchMethod(int methodToInvoke, ProtoMessage methodArg) {
    // Codes are shifted down by one, so code 1 is case 0. Code 2, and any code below 1 or above 6,
    // reaches the default branch.
    switch (methodToInvoke - 1) {
      case 0:
        return memoizedIsInitialized;
      case 2:
        return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", ""});
      case 3:
        return new FlaggedTextMessage();
      case 4:
        return new FlaggedTextBuilder(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      default:
        // Remembers whether the message was marked as initialized.
        memoizedIsInitialized = methodArg == null ? (byte) 0 : (byte) 1;
        return null;
    }
  }
}
