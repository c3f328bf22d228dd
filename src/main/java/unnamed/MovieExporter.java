package unnamed;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Copies a finished recording into the shared Movies collection and returns its content Uri, or
 * null if that fails. Before API 29 this needs a storage permission the app does not hold, so the
 * movie stays in app storage there.
 */
public final class MovieExporter {
    public static Uri export(Context context, File movie) {
        if (Build.VERSION.SDK_INT < 29) {
            return null;
        }
        ContentResolver resolver = context.getContentResolver();
        Uri item = null;
        try {
            ContentValues values = new ContentValues();
            values.put(MediaStore.MediaColumns.DISPLAY_NAME, movie.getName());
            values.put(MediaStore.MediaColumns.MIME_TYPE, "video/mp4");
            values.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_MOVIES);
            values.put(MediaStore.MediaColumns.IS_PENDING, 1);
            item = resolver.insert(MediaStore.Video.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY), values);
            if (item == null) {
                return null;
            }
            try (InputStream input = new FileInputStream(movie); OutputStream output = resolver.openOutputStream(item)) {
                if (output == null) {
                    throw new IllegalStateException("Required value was null.");
                }
                Streams.copy(input, output);
            }
            ContentValues done = new ContentValues();
            done.put(MediaStore.MediaColumns.IS_PENDING, 0);
            resolver.update(item, done, null, null);
            return item;
        } catch (Exception e) {
            if (item != null) {
                try {
                    resolver.delete(item, null, null);
                } catch (Exception ignored) {
                    // the half-written entry stays pending
                }
            }
            return null;
        }
    }
}
