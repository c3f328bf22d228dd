/*
 * pick must run before the app opens the returned URI, because it registers the provider and, for
 * a video, the extractor track and decoder. The URI's path is the file's absolute path: getType
 * and openFile read it back, so both work for any file that pick was given. Queries, inserts,
 * deletes and updates serve nothing.
 */
package com.beltatra.qsy_teleprompter;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.media.MediaFormat;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.file.Files;
import java.util.Arrays;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaCodec;
import org.robolectric.shadows.ShadowMediaExtractor;
import org.robolectric.shadows.util.DataSource;

/**
 * The system's document picker for the driver: a picked local file is handed out as a content URI,
 * typed by its extension. Robolectric has no demuxer or codecs, so for a picked video this device
 * reads the audio track from the file's RIFF/WAVE PCM body and its AAC decoder hands the PCM on.
 */
public final class PickedDocuments extends ContentProvider {
    /**
     * Both registering the provider and building each URI use this authority, so the resolver
     * finds this class for every picked URI.
     */
    public static final String AUTHORITY = "com.beltatra.qsy_teleprompter.documents";
    /**
     * The track's format and the decoder are registered under this same MIME type, so the
     * extractor's track finds the decoder.
     */
    private static final String AUDIO_MIME = "audio/mp4a-latm";

    /** The content URI that the picker returns for the file. */
    public static Uri pick(File file) throws IOException {
        Robolectric.setupContentProvider(PickedDocuments.class, AUTHORITY);
        Uri uri = new Uri.Builder().scheme("content").authority(AUTHORITY).path(file.getAbsolutePath()).build();
        if (type(file.getName()).startsWith("video/")) {
            byte[] bytes = Files.readAllBytes(file.toPath());
            ByteBuffer wav = ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN);
            // A body of at least 44 bytes starting with "RIFF" is read with the canonical header
            // layout. Any other video gets no audio track.
            if (bytes.length >= 44 && new String(bytes, 0, 4).equals("RIFF")) {
                // The sample rate comes from offset 24 and the channel count from offset 22.
                MediaFormat format = MediaFormat.createAudioFormat(AUDIO_MIME, wav.getInt(24), wav.getShort(22));
                ShadowMediaExtractor.addTrack(DataSource.toDataSource(RuntimeEnvironment.getApplication(), uri, null), format,
                        Arrays.copyOfRange(bytes, 44, bytes.length));
                // The decoder copies each input buffer to its output unchanged, with 8192-byte
                // buffers, so the PCM passes through as it is.
                ShadowMediaCodec.addDecoder(AUDIO_MIME, new ShadowMediaCodec.CodecConfig(8192, 8192, (in, out) -> out.put(in)));
            }
        }
        return uri;
    }

    private static String type(String name) {
        // With no dot, lastIndexOf gives -1 and the whole name is used, which falls to the
        // default. Lowercasing makes "CLIP.MP4" video/mp4.
        String extension = name.substring(name.lastIndexOf('.') + 1).toLowerCase();
        switch (extension) {
            case "png":
                return "image/png";
            case "jpg":
            case "jpeg":
                return "image/jpeg";
            case "mp4":
                return "video/mp4";
            case "txt":
                return "text/plain";
            default:
                return "application/octet-stream";
        }
    }

    @Override
    public String getType(Uri uri) {
        return type(uri.getPath());
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        // The mode is ignored and the file is always opened read-only. A missing file throws
        // FileNotFoundException.
        return ParcelFileDescriptor.open(new File(uri.getPath()), ParcelFileDescriptor.MODE_READ_ONLY);
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    /**
     * No rows are served: query and insert return null, and delete and update return 0.
     */
    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
