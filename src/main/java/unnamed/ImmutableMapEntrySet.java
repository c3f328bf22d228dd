package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class ImmutableMapEntrySet extends cd1 {
	public final transient hn0 map;
	public final transient Object[] entries;
	public final transient int size = 1;

	public ImmutableMapEntrySet(hn0 map, Object[] entries) {
		this.map = map;
		this.entries = entries;
	}

	@Override
	public final int b(Object[] array) {
		w91 entryList = this.d;
		if (entryList == null) {
			entryList = new if1(this);
			this.d = entryList;
		}
		return entryList.b(array);
	}

	@Override
	public final boolean contains(Object obj) {
		if (obj instanceof Map.Entry) {
			Map.Entry entry = (Map.Entry) obj;
			Object key = entry.getKey();
			Object value = entry.getValue();
			if (value != null && value.equals(this.map.get(key))) {
				return true;
			}
		}
		return false;
	}

	@Override
	public final Iterator iterator() {
		w91 entryList = this.d;
		if (entryList == null) {
			entryList = new if1(this);
			this.d = entryList;
		}
		return entryList.listIterator(0);
	}

	@Override
	public final int size() {
		return this.size;
	}
}
