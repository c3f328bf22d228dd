/*
 * Filter that runs search-suggestion queries through the adapter's provider and swaps the
 * resulting cursor into the adapter. performFiltering queries only while the search view and its
 * window are both visible, and turns a failing query into an empty result. publishResults then
 * installs any new non-null cursor. The adapter field must be set, and must also be a
 * SuggestionsProvider, before filtering starts.
 */
package unnamed;

import android.database.Cursor;
import android.util.Log;
import android.view.View;
import android.widget.Filter;

public final class SuggestionsFilter extends Filter {
  public SuggestionsAdapter adapter;

  @Override
  public final CharSequence convertResultToString(Object result) {
    return adapter.convertToString((Cursor) result);
  }

  @Override
  public final Filter.FilterResults performFiltering(CharSequence input) {
    SuggestionsProvider provider = (SuggestionsProvider) adapter;
    View suggestionsView = provider.searchView;
    // A null constraint is queried as an empty string.
    String query = input == null ? "" : input.toString();
    Cursor cursor = null;
    if (suggestionsView.getVisibility() == View.VISIBLE && suggestionsView.getWindowVisibility() == View.VISIBLE) {
      try {
        cursor = provider.getSearchManagerSuggestions(provider.searchable, query);
        // The count is read inside the try so that an exception thrown while counting is caught
        // here as well.
        if (cursor != null) cursor.getCount();
      } catch (RuntimeException e) {
        Log.w("SuggestionsAdapter", "Search suggestions query threw an exception.", e);
        cursor = null;
      }
    }
    FilterResults results = new FilterResults();
    if (cursor != null) {
      results.count = cursor.getCount();
      results.values = cursor;
    } else {
      results.count = 0;
      results.values = null;
    }
    return results;
  }

  @Override
  public final void publishResults(CharSequence constraint, Filter.FilterResults results) {
    SuggestionsAdapter adapter = this.adapter;
    Cursor oldCursor = adapter.cursor;
    Object resultValues = results.values;
    // A null result leaves the current cursor in place, so a hidden view or a failed query does
    // not clear the suggestions already shown.
    if (resultValues != null && resultValues != oldCursor) {
      adapter.changeCursor((Cursor) resultValues);
    }
  }
}
