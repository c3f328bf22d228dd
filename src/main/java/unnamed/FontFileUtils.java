/*
 * Stages font data in files: it copies a raw resource or any stream into a file, picks a fresh
 * temp file in the cache directory, or maps a content URI read-only into memory. createTempFile
 * supplies a target that copyRawResource or copyStream can fill. Failures are reported as false or
 * null instead of being thrown.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.os.StrictMode;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;

public abstract class FontFileUtils {

    public static boolean copyRawResource(File target, Resources resources, int id) {
        InputStream stream = null;
        try {
            stream = resources.openRawResource(id);
            // The resource stream is closed here because copyStream closes only the output it
            // opens.
            return copyStream(target, stream);
        } finally {
            if (stream != null) {
                try {
                    stream.close();
                } catch (IOException ignored) {
                }
            }
        }
    }

    public static boolean copyStream(File target, InputStream stream) {
        // Allows disk writes on this thread for the copy; the finally block restores the previous
        // policy even when the copy fails.
        StrictMode.ThreadPolicy policy = StrictMode.allowThreadDiskWrites();
        FileOutputStream output = null;
        try {
            // Append is false, so any existing content is truncated and the file holds only the
            // newly copied bytes.
            output = new FileOutputStream(target, false);
            byte[] buffer = new byte[1024];
            while (true) {
                int read = stream.read(buffer);
                if (read == -1) {
                    break;
                }
                // Only the count actually read is written, so a final short read of 300 bytes
                // writes 300 bytes, not 1024.
                output.write(buffer, 0, read);
            }
            return true;
        } catch (IOException e) {
            // Any read or write failure is logged and reported as false, and the target may then
            // hold a partial copy.
            Log.e("TypefaceCompatUtil",
                    "Error copying resource contents to temp file: " + e.getMessage());
            return false;
        } finally {
            if (output != null) {
                try {
                    output.close();
                } catch (IOException ignored) {
                }
            }
            StrictMode.setThreadPolicy(policy);
        }
    }

    public static File createTempFile(Context context) {
        File cacheDir = context.getCacheDir();
        if (cacheDir == null) {
            return null;
        }
        // The name includes the process and thread ids, so callers on different threads or
        // processes try different names; the leading dot makes the file hidden on Unix-like
        // systems.
        String prefix = ".font" + android.os.Process.myPid() + "-" + android.os.Process.myTid() + "-";
        // Tries suffixes 0 through 99. createNewFile returns false for an existing name, so the
        // first unused name wins, and null comes back if all 100 attempts are taken or throw.
        for (int i = 0; i < 100; i++) {
            File file = new File(cacheDir, prefix + i);
            try {
                if (file.createNewFile()) {
                    return file;
                }
            } catch (IOException ignored) {
            }
        }
        return null;
    }

    public static MappedByteBuffer mapUri(Context context, Uri uri) {
        ContentResolver resolver = context.getContentResolver();
        // The descriptor and stream are both closed by try-with-resources, and the returned
        // mapping stays valid after the channel closes. A FileNotFoundException from
        // openFileDescriptor is an IOException, so it also yields null.
        try (ParcelFileDescriptor descriptor = resolver.openFileDescriptor(uri, "r", null)) {
            if (descriptor == null) {
                return null;
            }
            try (FileInputStream stream = new FileInputStream(descriptor.getFileDescriptor())) {
                FileChannel channel = stream.getChannel();
                long size = channel.size();
                return channel.map(FileChannel.MapMode.READ_ONLY, 0L, size);
            }
        } catch (IOException e) {
            return null;
        }
    }
}
