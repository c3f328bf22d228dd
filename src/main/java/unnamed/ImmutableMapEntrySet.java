/*
 * Presents a ReadOnlyMap's entries as a read-only set. Iteration and copying both go through one
 * EntryListView, which is created on first use and kept in the inherited listView field.
 * Membership is tested by looking the entry's key up in the map, not by scanning the entries
 * array.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class ImmutableMapEntrySet extends ListCachingImmutableSet {
	public final transient ReadOnlyMap map;
	public final transient Object[] entries;
	/**
	 * size() returns this fixed value, whatever the length of entries.
	 */
	public final transient int size = 1;

	public ImmutableMapEntrySet(ReadOnlyMap map, Object[] entries) {
		this.map = map;
		this.entries = entries;
	}

	@Override
	public final int copyInto(Object[] array) {
		ReadOnlyList entryList = this.listView;
		// iterator() shares this lazy setup, so whichever method runs first builds the view and
		// the other reuses it.
		if (entryList == null) {
			entryList = new EntryListView(this);
			this.listView = entryList;
		}
		return entryList.copyInto(array);
	}

	@Override
	public final boolean contains(Object obj) {
		if (obj instanceof Map.Entry) {
			Map.Entry entry = (Map.Entry) obj;
			Object key = entry.getKey();
			Object value = entry.getValue();
			// An entry with a null value never matches, even if the map holds that key.
			if (value != null && value.equals(this.map.get(key))) {
				return true;
			}
		}
		return false;
	}

	@Override
	public final Iterator iterator() {
		ReadOnlyList entryList = this.listView;
		if (entryList == null) {
			entryList = new EntryListView(this);
			this.listView = entryList;
		}
		return entryList.listIterator(0);
	}

	@Override
	public final int size() {
		return this.size;
	}
}
