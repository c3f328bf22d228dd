/*
 * Singleton Java side of the native library "qsy_camera". resources copies the "res" and "models"
 * asset folders into app storage once and returns their parent path, which can be passed to
 * create. create returns a native handle as a long, which render, writeVideo and destroy then
 * take. encode and preview split a three-plane Image into Y, U and V buffers with their strides.
 */
package com.beltatra.qsy_teleprompter;

import android.content.Context;
import android.media.Image;
import android.view.Surface;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.List;

import unnamed.Lists;
import unnamed.Notifier;
import unnamed.Streams;

public final class BeautyFrames {
    public static final BeautyFrames INSTANCE = new BeautyFrames();

    static {
        // Runs during class initialization, so the native methods are bound once the class is
        // first used.
        System.loadLibrary("qsy_camera");
    }

    private BeautyFrames() {
    }

    public String resources(Context context) throws IOException {
        var directory = new File(context.getFilesDir(), "gpupixel-ef552bf");
        for (var folder : (List<String>) Lists.listOf(new String[]{"res", "models"})) {
            var target = new File(directory, folder);
            if (!target.isDirectory()) {
                // A folder that cannot be created is reported and yields null rather than an
                // exception.
                if (!target.mkdirs()) {
                    Notifier.report("Check failed.");
                    return null;
                }
            }
            var assets = context.getAssets().list(folder);
            // AssetManager.list may return null, which is treated as an empty folder.
            if (assets == null) assets = new String[0];
            for (var asset : assets) {
                var output = new File(target, asset);
                // Existing files are skipped. Each asset is written to a temp file and then
                // renamed, so a partial copy never takes the final name.
                if (output.isFile()) continue;
                var temporary = File.createTempFile("asset", ".tmp", target);
                try {
                    try (var input = context.getAssets().open(folder + "/" + asset);
                         var out = new FileOutputStream(temporary)) {
                        Streams.copy(input, out);
                    }
                    // A failed rename is still accepted when the target file exists by then.
                    if (!temporary.renameTo(output) && !output.isFile())
                        throw new IllegalStateException("Check failed.");
                } finally {
                    //noinspection ResultOfMethodCallIgnored
                    temporary.delete();
                }
            }
        }
        return directory.getAbsolutePath();
    }

    public void encode(long renderer, Image image) {
        var planes = image.getPlanes();
        // Expects at least three planes in Y, U, V order; an image with fewer planes throws
        // ArrayIndexOutOfBoundsException.
        var y = planes[0];
        var u = planes[1];
        var v = planes[2];
        // slice gives each buffer a zero position starting at the plane's current position.
        writeVideo(renderer,
                y.getBuffer().slice(), y.getRowStride(),
                u.getBuffer().slice(), u.getRowStride(), u.getPixelStride(),
                v.getBuffer().slice(), v.getRowStride(), v.getPixelStride());
    }

    public void preview(long renderer, Image image, int surfaceWidth, int surfaceHeight, boolean frontFacing, float[] transform) {
        var planes = image.getPlanes();
        var y = planes[0];
        var u = planes[1];
        var v = planes[2];
        // Only the U pixel stride is passed as the shared chroma stride here, while writeVideo
        // takes separate U and V strides; a false return is reported to the user.
        if (!render(renderer,
                y.getBuffer().slice(), y.getRowStride(),
                u.getBuffer().slice(), u.getRowStride(),
                v.getBuffer().slice(), v.getRowStride(), u.getPixelStride(),
                image.getWidth(), image.getHeight(), surfaceWidth, surfaceHeight,
                frontFacing, transform)) {
            Notifier.report("无法绘制相机画面，请重新打开拍摄。");
        }
    }

    public native long create(String resourceDirectory, Surface output, int width, int height);

    private native boolean render(long renderer,
                                  ByteBuffer yBuffer, int yRowStride,
                                  ByteBuffer uBuffer, int uRowStride,
                                  ByteBuffer vBuffer, int vRowStride, int uvPixelStride,
                                  int imageWidth, int imageHeight,
                                  int surfaceWidth, int surfaceHeight,
                                  boolean frontFacing, float[] transform);

    private native void writeVideo(long renderer,
                                   ByteBuffer yBuffer, int yRowStride,
                                   ByteBuffer uBuffer, int uRowStride, int uPixelStride,
                                   ByteBuffer vBuffer, int vRowStride, int vPixelStride);

    public native void destroy(long renderer);
}
