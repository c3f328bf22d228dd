package unnamed;

public final class RecognizerOptionsMessage extends qg0 {
	private static final RecognizerOptionsMessage DEFAULT_INSTANCE = new RecognizerOptionsMessage();
	private wg0 options;
	
	public RecognizerOptionsMessage() { this.options = mh0.f; }
	
	@Override
	public final Object i(int op, qg0 arg) {
		int i = op - 1;
		if (i != 0) {
			if (i != 2) {
				if (i != 3) {
					if (i != 4) {
						if (i == 5) { return DEFAULT_INSTANCE; }
						return null;
					}
					return new ad0(DEFAULT_INSTANCE);
				}
				return new RecognizerOptionsMessage();
			}
			return new nh0(DEFAULT_INSTANCE, "", new Object[] { "", oe0.class });
		}
		return Byte.valueOf((byte) 1);
	}
	
	static { qg0.d(RecognizerOptionsMessage.class, DEFAULT_INSTANCE); }
}
