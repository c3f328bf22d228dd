package unnamed;

import android.database.Cursor;

/** androidx's CursorAdapter, as far as SuggestionsFilter uses it. */
public abstract class SuggestionsAdapter {
    public Cursor cursor;

    /** The cursor's string form; CursorAdapter gives an empty one for no cursor. */
    public CharSequence convertToString(Cursor cursor) {
        return cursor == null ? "" : cursor.toString();
    }

    /** Takes the new cursor and closes the old one. */
    public void changeCursor(Cursor newCursor) {
        Cursor old = cursor;
        if (newCursor == old) {
            return;
        }
        cursor = newCursor;
        if (old != null) {
            old.close();
        }
    }
}
