/*
 * Drives a camera preview and recording pipeline: openCamera picks a lens and a YUV size, creates
 * a BeautyFrames filter that draws onto the preview texture, and opens the device with callbacks
 * that carry the current generation. State changes go out as maps through sendState, which always
 * posts to the main looper. Camera work is posted to the supplied handler. release tears
 * everything down and bumps generation, so values captured by earlier callbacks no longer match.
 * Beauty levels are loaded from preferences at construction, one per BEAUTY_KEYS entry, and are
 * echoed back by getBeautyConfig.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.ImageFormat;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.media.ImageReader;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Size;
import android.view.Surface;

import com.beltatra.qsy_teleprompter.BeautyFrames;
import com.beltatra.qsy_teleprompter.MainActivity;

import io.flutter.embedding.engine.renderer.SurfaceTextureWrapper;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

public final class BeautyCameraRecorder {
    /**
     * Key order fixes the index of each level in beautyLevels, in the list built by
     * updateBeautyLevels and in the beauty map of getBeautyConfig.
     */
    public static final List BEAUTY_KEYS = ArrayHelpers.asList(new String[]{"smoothing", "", "slimFace", "slimNose", "lipstick", "blush"});
    public final AudioController audioSource;
    public final RotationSupplier rotationSupplier;
    public final CameraEventSink stateSink;
    public final PreviewTexture textureEntry;
    public final MainActivity activity;
    /**
     * Camera opening and beauty updates are posted here; the camera device callbacks also run on
     * this handler, while state maps and preview frames use mainHandler.
     */
    public final Handler handler;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public final CameraManager cameraManager;
    public final SharedPreferences preferences;
    /**
     * One level per BEAUTY_KEYS entry at the same index, each in 0..1.
     */
    public final float[] beautyLevels = new float[BEAUTY_KEYS.size()];

    public CameraDevice cameraDevice;
    public CameraCaptureSession captureSession;
    public ImageReader imageReader;
    public Surface previewSurface;
    public long beautyHandle;
    /**
     * Incremented by both openCamera and release; openCamera hands its new value to the frame
     * listener and the camera callback.
     */
    public int generation;
    public boolean opening;
    public boolean mirrored;
    public String cameraId;
    public int sensorOrientation;
    public int previewWidth;
    public int previewHeight;
    public AudioVideoRecorder recorder;
    public File outputFile;
    public Uri outputUri;
    /**
     * Set by requestCamera even when permission is missing, so the request is still recorded for
     * later.
     */
    public volatile boolean cameraRequested;
    public volatile boolean closed;
    public boolean running;

    /**
     * Returns the first video frame as JPEG at quality 75, or null when no frame is found or any
     * step throws. The retriever is released in finally before compression, and the bitmap is
     * recycled once its bytes are written.
     */
    public static byte[] thumbnailJpegBytes(File movie) {
        byte[] jpeg;
        try {
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            Bitmap frame;
            try {
                retriever.setDataSource(movie.getAbsolutePath());
                if (Build.VERSION.SDK_INT >= 27) {
                    frame = RetrieverCompat.firstFrame(retriever);
                } else {
                    frame = retriever.getFrameAtTime(0L);
                }
            } finally {
                retriever.release();
            }
            if (frame != null) {
                ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
                frame.compress(Bitmap.CompressFormat.JPEG, 75, outputStream);
                frame.recycle();
                jpeg = outputStream.toByteArray();
            } else {
                jpeg = null;
            }
        } catch (Throwable t) {
            // any failure just means there is no thumbnail
            jpeg = null;
        }
        return jpeg;
    }

    public BeautyCameraRecorder(
            MainActivity activity,
            PreviewTexture textureEntry,
            Handler handler,
            AudioController audioSource,
            RotationSupplier rotationSupplier,
            CameraEventSink stateSink) {
        this.activity = activity;
        this.textureEntry = textureEntry;
        this.handler = handler;
        this.audioSource = audioSource;
        this.rotationSupplier = rotationSupplier;
        this.stateSink = stateSink;
        Object cameraService = activity.getSystemService("camera");
        this.cameraManager = (CameraManager) cameraService;
        SharedPreferences preferences =
                activity.getSharedPreferences("", Context.MODE_PRIVATE);
        this.preferences = preferences;
        int keyIndex = 0;
        for (Object keyObj : BEAUTY_KEYS) {
            String key = (String) keyObj;
            // A missing key reads as 0, and a stored 1.4 becomes 1.0, so the array starts in range
            // whatever the preferences hold.
            beautyLevels[keyIndex] = FloatRanges.clamp(this.preferences.getFloat(key, 0.0f), 0.0f, 1.0f);
            keyIndex += 1;
        }
    }

    public final void updateBeautyLevels(Map args) {
        // Builds one entry per key in BEAUTY_KEYS order; a key that is absent or not a Number
        // yields null rather than shifting later entries.
        ArrayList<Float> values = new ArrayList<>(CollectionHelpers.sizeOrDefault(BEAUTY_KEYS));
        for (Object keyObj : BEAUTY_KEYS) {
            String key = (String) keyObj;
            Object raw = args.get(key);
            Number number = raw instanceof Number ? (Number) raw : null;
            Float value = null;
            if (number != null) {
                float rawValue = number.floatValue();
                // NaN and infinite values are dropped
                if (Math.abs(rawValue) <= Float.MAX_VALUE) {
                    value = FloatRanges.clamp(rawValue, 0.0f, 1.0f);
                }
            }
            values.add(value);
        }
        // The list is applied on the camera handler, not on the caller's thread.
        Runnable task = new DispatchRunnable(1, this, values);
        handler.post(task);
    }

    public final void sendState(StateValue... payload) {
        // Every map starts with type=state, followed by the payload pairs in call order.
        ArrayList<StateValue> values = new ArrayList<>(2);
        values.add(new StateValue("type", "state"));
        if (payload.length > 0) {
            values.ensureCapacity(values.size() + payload.length);
            Collections.addAll(values, payload);
        }
        Object[] stateArgs = values.toArray(new StateValue[values.size()]);
        Map state = MapFactory.mapOf((StateValue[]) stateArgs);
        Runnable task = new DispatchRunnable(3, this, state);
        // Posting to the main looper lets camera-thread code call this without touching the
        // receiver directly.
        mainHandler.post(task);
    }

    public final void sendError(String message) {
        // Releasing first means the ready=false state from release is posted before this error
        // state.
        release();
        sendState(
                new StateValue("ready", Boolean.FALSE),
                new StateValue("busy", Boolean.FALSE),
                new StateValue("recording", Boolean.FALSE),
                new StateValue("unavailable", message),
                new StateValue("error", message));
    }

    /**
     * Does nothing without an active recorder. Otherwise it reports busy, stops the recorder,
     * exports the file, and grabs a thumbnail. If export returns a media-store Uri, the local file
     * is deleted and that Uri is reported; if it returns null, the file Uri is reported with an
     * extra error notice. Failures delete outputFile and report the exception message, or an empty
     * string. The finally block clears recorder and outputFile on every path.
     */
    public final void stopRecording() {
        AudioVideoRecorder activeRecorder = recorder;
        if (activeRecorder == null) {
            return;
        }
        sendState(new StateValue("busy", Boolean.TRUE));
        try {
            File movie = activeRecorder.stopRecording();
            Uri mediaStoreUri = MovieExporter.export(activity, movie);
            byte[] posterBytes = thumbnailJpegBytes(movie);
            Uri movieUri =
                    mediaStoreUri != null ? mediaStoreUri : Uri.fromFile(movie);
            outputUri = movieUri;
            if (mediaStoreUri != null) {
                movie.delete();
            }
            outputFile = null;
            String moviePath = String.valueOf(movieUri);
            sendState(
                    new StateValue("movie", moviePath),
                    new StateValue("thumbnail", posterBytes),
                    new StateValue("recording", Boolean.FALSE),
                    new StateValue("busy", Boolean.FALSE));
            if (mediaStoreUri == null) {
                sendState(
                        new StateValue(
                                "error", "录像已保留在本机。点击缩略图，再选择「保存视频」导出。"));
            }
        } catch (Exception e) {
            File current = outputFile;
            if (current != null) {
                current.delete();
            }
            String message = e.getMessage();
            sendState(
                    new StateValue("recording", Boolean.FALSE),
                    new StateValue("busy", Boolean.FALSE),
                    new StateValue("error", message != null ? message : ""));
        } finally {
            recorder = null;
            outputFile = null;
        }
    }

    public final void requestCamera() {
        cameraRequested = true;
        // Zero is PackageManager.PERMISSION_GRANTED; without the grant nothing is posted and only
        // the flag is set.
        if (activity.checkSelfPermission("android.permission.CAMERA") == 0) {
            handler.post(new CameraAction(this, 8));
        }
    }

    /**
     * Builds the initial configuration: ready, busy, recording and mirrored always false, plus the
     * stored beauty levels and a face-tracking flag.
     */
    public final Map getBeautyConfig() {
        StateValue[] stateValueArr = new StateValue[6];
        stateValueArr[0] = new StateValue("ready", Boolean.FALSE);
        stateValueArr[1] = new StateValue("busy", Boolean.FALSE);
        stateValueArr[2] = new StateValue("recording", Boolean.FALSE);
        stateValueArr[3] = new StateValue("mirrored", Boolean.FALSE);
        List keys = BEAUTY_KEYS;
        IndexProgression range = new IndexProgression(0, keys.size() - 1, 1);
        int expectedSize = MapFactory.mapCapacity(CollectionHelpers.sizeOrDefault(range));
        // The map capacity never drops below 16, whatever the key count.
        if (expectedSize < 16) {
            expectedSize = 16;
        }
        LinkedHashMap result = new LinkedHashMap(expectedSize);
        IndexIterator progression = (IndexIterator) range.iterator();
        while (progression.hasMore) {
            int index = progression.nextInt();
            Object key = keys.get(index);
            // Levels are widened to double in the map, in BEAUTY_KEYS order.
            result.put(key, (double) beautyLevels[index]);
        }
        stateValueArr[4] = new StateValue("beauty", result);
        // face tracking is not offered on x86 devices
        String arch = System.getProperty("os.arch");
        // A missing os.arch is searched as an empty string and enables face tracking. "x86_64"
        // contains "86" and disables it, while "aarch64" does not.
        boolean x86 = TextSearch.indexOf(arch == null ? "" : arch, "86", 0, false) >= 0;
        stateValueArr[5] = new StateValue("faceTracking", !x86);
        Object[] pairs = stateValueArr;
        return MapFactory.mapOf((StateValue[]) pairs);
    }

    /**
     * Opens the camera in steps: choose the camera id, pick a preview size, set the texture
     * buffer, create the beauty filter, announce the texture, create the frame reader, and then
     * open the device. Any Exception or LinkageError along the way ends in sendError, which
     * releases whatever was already set up.
     */
    public final void openCamera() {
        PreviewTexture texture = textureEntry;
        SurfaceTextureWrapper textureWrapper = texture.wrapper;
        CameraManager manager = cameraManager;
        Handler handler = this.handler;
        int nextGeneration = generation + 1;
        generation = nextGeneration;
        try {
            opening = true;
            String[] cameraIds = manager.getCameraIdList();
            String best;
            // A previously chosen id is reused as is, so reopening keeps the same lens.
            if (cameraId != null) {
                best = cameraId;
            } else {
                // prefer a front-facing camera, else take the first one
                best = null;
                for (String candidate : cameraIds) {
                    Object facing = manager.getCameraCharacteristics(candidate).get(CameraCharacteristics.LENS_FACING);
                    // LENS_FACING value 0 is CameraCharacteristics.LENS_FACING_FRONT.
                    if (facing != null && ((Integer) facing).intValue() == 0) {
                        best = candidate;
                        break;
                    }
                }
                if (best == null) {
                    if (cameraIds.length != 0) {
                        best = cameraIds[0];
                    } else {
                        best = null;
                    }
                    if (best == null) {
                        throw new IllegalStateException("此设备没有可用的摄像头。");
                    }
                }
            }
            cameraId = best;
            CameraCharacteristics cameraCharacteristics = manager.getCameraCharacteristics(cameraId);
            StreamConfigurationMap streamConfigurationMap = cameraCharacteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP);
            Size[] defaultResult;
            if (streamConfigurationMap != null) {
                defaultResult = streamConfigurationMap.getOutputSizes(ImageFormat.YUV_420_888);
            } else {
                defaultResult = null;
            }
            if (defaultResult == null) {
                defaultResult = new Size[0];
            }

            ArrayList<Size> aspectSizes = new ArrayList<>();
            for (Size size : defaultResult) {
                // Only sizes with even width and height are kept.
                if (size.getWidth() % 2 == 0 && size.getHeight() % 2 == 0) {
                    aspectSizes.add(size);
                }
            }
            // prefer sizes within 1280x720, then the one closest to 1280x720 in area
            Iterator<Size> iterator = aspectSizes.iterator();
            Size selectedSize = null;
            if (iterator.hasNext()) {
                selectedSize = iterator.next();
                while (iterator.hasNext()) {
                    Size otherSize = iterator.next();
                    // The flag is 1 when a size exceeds 1280x720 in either dimension. Unequal
                    // flags let the in-bounds size win, and equal flags compare distance from
                    // 921600 pixels. Starting from 1920x1080, 640x480 replaces it on the flag;
                    // then 1280x720 replaces 640x480, at distance 0 against 614400. Ties keep the
                    // earlier size.
                    int diff = (selectedSize.getWidth() > 1280 || selectedSize.getHeight() > 720) ? 1 : 0;
                    int otherDiff = (otherSize.getWidth() > 1280 || otherSize.getHeight() > 720) ? 1 : 0;
                    boolean isDiffEqual = diff == otherDiff;

                    if (isDiffEqual) {
                        int diffArea = Math.abs(1280 * 720 - selectedSize.getWidth() * selectedSize.getHeight());
                        int otherDiffArea = Math.abs(1280 * 720 - otherSize.getWidth() * otherSize.getHeight());
                        diff = Integer.compare(diffArea, otherDiffArea);
                    } else {
                        diff = Integer.compare(diff, otherDiff);
                    }

                    if (diff > 0) {
                        selectedSize = otherSize;
                    }
                }
            }

            Size selectedSize3;
            if (selectedSize != null) {
                selectedSize3 = selectedSize;
            } else {
                throw new IllegalStateException("摄像头不支持 YUV 预览。");
            }
            Integer orientation = cameraCharacteristics.get(CameraCharacteristics.SENSOR_ORIENTATION);
            if (orientation == null) {
                orientation = 0;
            }
            sensorOrientation = orientation;
            // A sensor at 90 or 270 degrees swaps the dimensions, so a 1280x720 capture gives a
            // 720x1280 preview buffer.
            previewWidth = sensorOrientation % 180 == 0 ? selectedSize3.getWidth() : selectedSize3.getHeight();
            previewHeight = sensorOrientation % 180 == 0 ? selectedSize3.getHeight() : selectedSize3.getWidth();
            textureWrapper.surfaceTexture().setDefaultBufferSize(previewWidth, previewHeight);
            this.previewSurface = new Surface(textureWrapper.surfaceTexture());

            BeautyFrames beauty = BeautyFrames.INSTANCE;
            beautyHandle = beauty.create(beauty.resources(activity), this.previewSurface, previewWidth, previewHeight);
            // A zero handle means the filter could not be created; throwing here routes it through
            // sendError.
            if (beautyHandle == 0L) {
                throw new IllegalStateException("");
            }

            StateValue[] loginStates = new StateValue[]{
                    new StateValue("textureId", textureEntry.id),
                    new StateValue("width", previewWidth),
                    new StateValue("height", previewHeight),
                    new StateValue("ready", false)
            };
            // The texture id and size are announced before the device opens, with ready still
            // false.
            sendState(loginStates);

            // The reader uses the unrotated sensor size and holds at most 3 images.
            ImageReader imageReader = ImageReader.newInstance(selectedSize3.getWidth(), selectedSize3.getHeight(), ImageFormat.YUV_420_888, 3);
            this.imageReader = imageReader;
            // This flag is created fresh for each open and is shared only with this open's frame
            // listener.
            AtomicBoolean readyAlreadySent = new AtomicBoolean(false);
            imageReader.setOnImageAvailableListener(
                    new PreviewFrameListener(readyAlreadySent, this, nextGeneration),
                    mainHandler);
            manager.openCamera(cameraId, new CameraStateCallback(nextGeneration, this, imageReader, cameraCharacteristics), handler);
        } catch (Exception e) {
            String message = e.getLocalizedMessage();
            sendError(message != null ? message : "无法启动相机。");
        } catch (LinkageError e2) {
            sendError("");
        }
    }

    /**
     * Tears down in dependency order: session before device. The reader listener is detached
     * before the reader closes, so frames stop reaching it. Then any recording is finalised, the
     * beauty filter is destroyed, and finally the preview surface that the filter drew to is
     * released. Each close is attempted even if an earlier one threw, and every field is nulled or
     * zeroed so a repeated call does nothing but post state.
     */
    public final void release() {
        generation++;
        opening = false;
        running = false;
        try {
            CameraCaptureSession session = captureSession;
            if (session != null) {
                session.close();
            }
        } catch (Throwable t) {
            // closing is best effort
        }
        captureSession = null;
        try {
            CameraDevice device = this.cameraDevice;
            if (device != null) {
                device.close();
            }
        } catch (Throwable t) {
            // closing is best effort
        }
        cameraDevice = null;
        ImageReader reader = this.imageReader;
        if (reader != null) {
            reader.setOnImageAvailableListener(null, null);
        }
        try {
            reader = imageReader;
            if (reader != null) {
                reader.close();
            }
        } catch (Throwable t) {
            // closing is best effort
        }
        imageReader = null;
        // Reached with the camera already closed; when a recording is active this posts its result
        // or error before the final ready=false.
        stopRecording();
        long handle = beautyHandle;
        if (handle != 0L) {
            BeautyFrames.INSTANCE.destroy(handle);
        }
        beautyHandle = 0L;
        Surface surface = previewSurface;
        if (surface != null) {
            surface.release();
        }
        previewSurface = null;
        StateValue[] loginStates = new StateValue[1];
        StateValue readyState = new StateValue("ready", Boolean.FALSE);
        loginStates[0] = readyState;
        sendState(loginStates);
    }
}
