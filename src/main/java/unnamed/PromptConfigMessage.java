/*
 * A message with flags, name, text and a PromptSettings field. Its dynamicMethod dispatches on an
 * operation number to hand out the memoized initialization byte, message info, fresh instances,
 * builders or the shared default instance. The default instance is registered with ProtoMessage
 * when the class loads.
 */
package unnamed;

public final class PromptConfigMessage extends ProtoMessage {
	private static final PromptConfigMessage DEFAULT_INSTANCE = new PromptConfigMessage();
	private byte memoizedIsInitialized = 2;
	private int flags;
	private String name;
	private String text;
	private PromptSettings config;
	
	public PromptConfigMessage() { this.name = ""; this.text = ""; }
	
	@Override
	public final Object dynamicMethod(int op, ProtoMessage arg) {
		// op is shifted to zero-based: op 1 returns the memoized byte, 3 the message info, 4 a new
		// message, 5 a builder and 6 the default instance; any other op, such as 2, stores 0 when
		// arg is null or 1 otherwise, and returns null.
		int i = op - 1;
		if (i != 0) {
			if (i != 2) {
				if (i != 3) {
					if (i != 4) {
						if (i != 5) {
							if (arg == null) { memoizedIsInitialized = 0; }
							else { memoizedIsInitialized = 1; }
							return null;
						}
						return DEFAULT_INSTANCE;
					}
					return new PromptConfigMessageBuilder(DEFAULT_INSTANCE);
				}
				return new PromptConfigMessage();
			}
			return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[] { "", "", "", "" });
		}
		return Byte.valueOf(memoizedIsInitialized);
	}
	
	static { ProtoMessage.registerDefaultInstance(PromptConfigMessage.class, DEFAULT_INSTANCE); }
}
