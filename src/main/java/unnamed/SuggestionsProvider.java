/*
 * Builds a content URI from a SearchableInfo's suggestion settings and asks the stored context's
 * content resolver for rows that match a query text. The constructor only stores its arguments.
 * getSearchManagerSuggestions reads the searchable passed to it, not the field.
 */
package unnamed;

import android.app.SearchManager;
import android.app.SearchableInfo;
import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.view.View;

/** SearchView's suggestions adapter: queries the searchable's suggestions provider. */
public class SuggestionsProvider extends SuggestionsAdapter {
    public final Context context;
    public final View searchView;
    public final SearchableInfo searchable;

    public SuggestionsProvider(Context context, View searchView, SearchableInfo searchable) {
        this.context = context;
        this.searchView = searchView;
        this.searchable = searchable;
    }

    /** The provider's cursor for the query, or null when the searchable names no suggestions authority. */
    public Cursor getSearchManagerSuggestions(SearchableInfo searchable, String query) {
        if (searchable == null || searchable.getSuggestAuthority() == null) {
            return null;
        }
        Uri.Builder uri = new Uri.Builder().scheme(ContentResolver.SCHEME_CONTENT).authority(searchable.getSuggestAuthority());
        if (searchable.getSuggestPath() != null) {
            uri.appendEncodedPath(searchable.getSuggestPath());
        }
        // SUGGEST_URI_PATH_QUERY adds the fixed search_suggest_query segment after the path.
        uri.appendPath(SearchManager.SUGGEST_URI_PATH_QUERY);
        String selection = searchable.getSuggestSelection();
        String[] selectionArgs = null;
        if (selection != null) {
            selectionArgs = new String[] {query};
        } else {
            uri.appendPath(query);
        }
        // Projection and sort order are null, so the provider chooses them. ContentResolver.query
        // itself may also return null.
        return context.getContentResolver().query(uri.build(), null, selection, selectionArgs, null);
    }
}
