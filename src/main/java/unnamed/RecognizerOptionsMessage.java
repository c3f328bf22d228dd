/*
 * A message holding a list of RecognizerOption items, starting from the shared empty list. Its
 * dynamicMethod follows the same op numbering as the other message classes. Unlike them, it always
 * reports an initialized byte of 1 and ignores arg.
 */
package unnamed;

public final class RecognizerOptionsMessage extends ProtoMessage {
	private static final RecognizerOptionsMessage DEFAULT_INSTANCE = new RecognizerOptionsMessage();
	private ItemList options;
	
	public RecognizerOptionsMessage() { this.options = ObjectArrayList.EMPTY; }
	
	@Override
	public final Object dynamicMethod(int op, ProtoMessage arg) {
		int i = op - 1;
		if (i != 0) {
			if (i != 2) {
				if (i != 3) {
					if (i != 4) {
						// Any op other than 1, 3, 4, 5 or 6 returns null and changes no state.
						if (i == 5) { return DEFAULT_INSTANCE; }
						return null;
					}
					return new RecognizerOptionsMessageBuilder(DEFAULT_INSTANCE);
				}
				return new RecognizerOptionsMessage();
			}
			return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[] { "", RecognizerOption.class });
		}
		return Byte.valueOf((byte) 1);
	}
	
	static { ProtoMessage.registerDefaultInstance(RecognizerOptionsMessage.class, DEFAULT_INSTANCE); }
}
