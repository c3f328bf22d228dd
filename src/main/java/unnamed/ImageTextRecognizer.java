/*
 * Lets the user pick an image or video and reads text from images. pickMedia launches the system
 * document picker and stores the caller's callback in pendingCallback, which permits only one task
 * at a time. onResultReady and onError finish that task: they act only for the matching callback,
 * clear the session state, delete the temp file and answer the callback. recognizeText decodes a
 * Uri into a bitmap, runs text recognition, and returns the trimmed text or throws when nothing is
 * found.
 */
package unnamed;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.ImageDecoder;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;

import com.beltatra.qsy_teleprompter.MainActivity;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ImageTextRecognizer {
    /**
     * Request code attached to the picker launch in pickMedia.
     */
    private static final int REQUEST_CODE = 7405;

    public final Handler handler;

    public final ExecutorService executor;

    public final MethodChannelWrapper recognizerChannel;
    public final Activity activity;

    /**
     * Callback of the media task in progress; null means idle, and both completion methods reset
     * it to null.
     */
    public PendingCallback pendingCallback;
    public String transcriptionSessionId;
    public File tempFile;

    public volatile boolean cancelled = false;

    public ImageTextRecognizer(MainActivity activity, MethodChannelWrapper recognizerChannel) {
        this.activity = activity;
        this.recognizerChannel = recognizerChannel;
        this.handler = new Handler(Looper.getMainLooper());
        this.executor = Executors.newSingleThreadExecutor();
    }

    /**
     * A callback that is not the pending one is stale and ignored, so a late result cannot answer
     * or clear a newer task.
     */
    public final void onResultReady(int type, PendingCallback callback, String text) {
        if (this.pendingCallback != callback) {
            return;
        }
        this.pendingCallback = null;
        this.transcriptionSessionId = null;
        if (this.tempFile != null) {
            this.tempFile.delete();
        }
        this.tempFile = null;

        // The reply is a map with the recognized text under "text" and the type under "a_type".
        callback.success(MapFactory.mapOf(new StateValue[]{
                new StateValue("text", text),
                new StateValue("a_type", type)
        }));
    }

    public final void onError(PendingCallback callback, String message) {
        if (this.pendingCallback != callback) {
            return;
        }
        this.pendingCallback = null;
        this.transcriptionSessionId = null;
        if (this.tempFile != null) {
            this.tempFile.delete();
        }
        this.tempFile = null;

        callback.error("media_text", message, null);
    }

    /**
     * The picker opens documents of any type, but EXTRA_MIME_TYPES narrows the choice to images
     * and videos. When a task is already pending, an error is reported through Notifier.stateError
     * and the new callback is neither stored nor answered here.
     */
    public void pickMedia(PendingCallback callback) {
        if (this.pendingCallback == null) {
            Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            intent.setType("*/*");
            String[] mimeTypes = new String[]{"image/*", "video/*"};
            intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes);

            this.activity.startActivityForResult(intent, REQUEST_CODE);
            this.pendingCallback = callback;
        } else {
            Notifier.stateError("请等待当前媒体任务完成");
        }
    }

    public final String recognizeText(Uri uri) throws IOException, InterruptedException, ExecutionException, RecognitionException {
        Context context = this.activity;
        RecognitionImage image;
        // ImageDecoder only exists from API 28 (P) on, so older devices load through MediaStore
        // and apply the EXIF orientation by hand.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            Require.notNull(context, "Please provide a valid Context");
            // On this path the start time is taken before decoding, while the ImageDecoder branch
            // takes it after decoding.
            long elapsedRealtime = SystemClock.elapsedRealtime();
            ContentResolver contentResolver = context.getContentResolver();
            TaggedLogger logger = ImageLoader.LOGGER;
            Bitmap bitmap;
            try {
                bitmap = MediaStore.Images.Media.getBitmap(contentResolver, uri);
            } catch (FileNotFoundException e) {
                logger.error("MLKitImageUtils", "Could not open file: ".concat(String.valueOf(uri)), e);
                throw e;
            }
            if (bitmap == null) {
                throw new IOException("The image Uri could not be resolved.");
            }

            // EXIF orientation; 0 when the Uri has no readable metadata.
            int orientation = ExifInterface.ORIENTATION_UNDEFINED;
            // EXIF is read only for content and file schemes; other schemes keep orientation 0,
            // and the image is not transformed.
            if ("content".equals(uri.getScheme()) || "file".equals(uri.getScheme())) {
                ExifReader exif = null;
                try (InputStream stream = contentResolver.openInputStream(uri)) {
                    if (stream != null) {
                        exif = new ExifReader(stream);
                    }
                } catch (IOException e) {
                    logger.error("MLKitImageUtils",
                            "failed to open file to read rotation meta data: ".concat(String.valueOf(uri)), e);
                }
                // Readable metadata defaults to normal, so a missing or unparsable Orientation tag
                // also leaves the image as it is.
                if (exif != null) {
                    orientation = ExifInterface.ORIENTATION_NORMAL;
                    ExifEntry entry = exif.getAttribute("Orientation");
                    if (entry != null) {
                        try {
                            orientation = entry.getIntValue(exif.byteOrder);
                        } catch (NumberFormatException e) {
                            // Unparsable value is treated as normal orientation.
                        }
                    }
                }
            }

            Matrix matrix = null;
            Matrix transform = new Matrix();
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            // Each EXIF orientation maps to a matrix; for example, ROTATE_90 rotates by 90
            // degrees, and normal or undefined leaves matrix null so no copy is made.
            switch (orientation) {
                case ExifInterface.ORIENTATION_FLIP_HORIZONTAL:
                    matrix = new Matrix();
                    matrix.postScale(-1.0F, 1.0F);
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    transform.postRotate(180.0F);
                    matrix = transform;
                    break;
                case ExifInterface.ORIENTATION_FLIP_VERTICAL:
                    transform.postScale(1.0F, -1.0F);
                    matrix = transform;
                    break;
                // Transpose is a 90-degree rotation followed by a horizontal mirror, and
                // transverse is a -90-degree rotation followed by the same mirror; postScale runs
                // after postRotate.
                case ExifInterface.ORIENTATION_TRANSPOSE:
                    transform.postRotate(90.0F);
                    transform.postScale(-1.0F, 1.0F);
                    matrix = transform;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_90:
                    transform.postRotate(90.0F);
                    matrix = transform;
                    break;
                case ExifInterface.ORIENTATION_TRANSVERSE:
                    transform.postRotate(-90.0F);
                    transform.postScale(-1.0F, 1.0F);
                    matrix = transform;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    transform.postRotate(-90.0F);
                    matrix = transform;
                    break;
                default:
                    break;
            }
            if (matrix != null) {
                // createBitmap can return the source itself, so the original is recycled only when
                // a new bitmap came back.
                Bitmap transformed = Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true);
                if (bitmap != transformed) {
                    bitmap.recycle();
                    bitmap = transformed;
                }
            }
            image = new RecognitionImage(bitmap);
            // Records the creation with height, width, byte size and the start time taken earlier.
            RecognitionImage.recordCreation(4, bitmap.getHeight(), bitmap.getWidth(), bitmap.getAllocationByteCount(), elapsedRealtime);
        } else {
            Bitmap bitmap = ImageDecoder.decodeBitmap(ImageDecoder.createSource(context.getContentResolver(), uri),
                    new DecoderHeaderListener());
            long elapsedRealtime = SystemClock.elapsedRealtime();
            image = new RecognitionImage(bitmap);
            RecognitionImage.recordCreation(1, bitmap.getHeight(), bitmap.getWidth(), bitmap.getAllocationByteCount(), elapsedRealtime);
        }

        // Builds a recognizer with default options from the registry's factory, pairing the task
        // stored for these options with the factory's executor.
        RecognizerOptions options = new RecognizerOptions();
        RecognizerFactory factory = (RecognizerFactory) ComponentRegistry.getInstance().get(RecognizerFactory.class);
        InstanceMap recognizers = factory.recognizers;
        TextRecognizerClient recognizer = new TextRecognizerClient(
                (RecognitionTask) recognizers.get(options),
                (Executor) factory.executors.provider.get(),
                OptionFlags.from(options.getType()),
                options);

        try {
            // Blocks until the recognition task finishes, then reads the recognized text from the
            // result's name field.
            String text = ((TokenList) TaskAwaiter.await(recognizer.process(image))).name;

            // Trims leading and trailing whitespace, including Unicode space characters.
            int start = 0;
            int end = text.length() - 1;
            boolean startFound = false;
            while (start <= end) {
                char ch = text.charAt(startFound ? end : start);
                boolean blank = Character.isWhitespace(ch) || Character.isSpaceChar(ch);
                if (!startFound) {
                    if (!blank) {
                        startFound = true;
                    } else {
                        start++;
                    }
                } else {
                    if (!blank) {
                        break;
                    }
                    end--;
                }
            }
            String trimmed = text.subSequence(start, end + 1).toString();
            // Empty text after trimming is reported as a RecognitionException with a message for
            // the user.
            if (trimmed.length() == 0) {
                throw new RecognitionException("没有识别到文字，请选择文字清晰的图片。");
            } else {
                return trimmed;
            }
        } finally {
            // Closed in finally, so the recognizer is released on success, on empty text and on
            // any failure.
            recognizer.close();
        }
    }
}
