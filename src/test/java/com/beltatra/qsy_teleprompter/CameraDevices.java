package com.beltatra.qsy_teleprompter;

import android.graphics.Canvas;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.impl.CameraCaptureSessionImpl;
import android.media.Image;
import android.media.ImageReader;
import android.os.Handler;
import android.view.Surface;

import java.lang.reflect.Array;
import java.lang.reflect.Constructor;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.annotation.Resetter;
import org.robolectric.shadows.ShadowCameraCaptureSessionImpl;
import org.robolectric.shadows.ShadowImageReader;

/**
 * The frames of the host's camera devices, which Robolectric's camera does not stream.
 * {@link Streaming} delivers a frame into the surfaces of each repeating request, and
 * {@link #frame()} the next one (on every driver wait); {@link Reader} keeps the in-Java ImageReader
 * in native graphics mode; {@link Planes} gives its images Y, U and V planes. They are listed in
 * robolectric.properties so that all test classes share one sandbox (the native library binds to
 * one class loader).
 */
public final class CameraDevices {
    private static final Map<CameraCaptureSession, ArrayList<Surface>> streaming = new ConcurrentHashMap<>();

    private CameraDevices() {
    }

    /** One frame into every surface a capture session repeats its request to. */
    public static void frame() {
        for (ArrayList<Surface> targets : streaming.values()) {
            for (Surface surface : targets) {
                draw(surface);
            }
        }
    }

    private static void draw(Surface surface) {
        Canvas canvas = surface.lockCanvas(null);
        surface.unlockCanvasAndPost(canvas);
    }

    @Implements(value = CameraCaptureSessionImpl.class, isInAndroidSdk = false)
    public static class Streaming extends ShadowCameraCaptureSessionImpl {
        @RealObject
        private CameraCaptureSessionImpl session;

        @Override
        @Implementation
        protected int setRepeatingRequest(CaptureRequest request, CameraCaptureSession.CaptureCallback listener,
                Handler handler) throws android.hardware.camera2.CameraAccessException {
            ArrayList<Surface> targets = new ArrayList<>(request.getTargets());
            streaming.put(session, targets);
            for (Surface surface : targets) {
                draw(surface);
            }
            return super.setRepeatingRequest(request, listener, handler);
        }

        @Override
        @Implementation
        protected void close() {
            streaming.remove(session);
            super.close();
        }

        @Resetter
        public static void reset() {
            streaming.clear();
        }
    }

    @Implements(value = ImageReader.class, isInAndroidSdk = false)
    public static class Reader extends ShadowImageReader {
    }

    /** The planes of a YUV_420_888 image: a full-size Y plane and quarter-size U and V planes. */
    @Implements(className = "android.media.ImageReader$SurfaceImage", isInAndroidSdk = false)
    public static class Planes extends ShadowImageReader.ShadowSurfaceImage {
        @RealObject
        private Image image;

        @Implementation
        protected Object nativeCreatePlanes(int numPlanes, int readerFormat, long readerUsage) throws Exception {
            int width = image.getWidth();
            int height = image.getHeight();
            Class<?> planeClass = Class.forName(image.getClass().getName() + "$SurfacePlane", false,
                    image.getClass().getClassLoader());
            Constructor<?> constructor = planeClass.getDeclaredConstructor(image.getClass(), int.class, int.class, ByteBuffer.class);
            constructor.setAccessible(true);
            Object planes = Array.newInstance(planeClass, 3);
            ByteBuffer luma = ByteBuffer.allocateDirect(width * height);
            Array.set(planes, 0, constructor.newInstance(image, width, 1, luma));
            for (int index = 1; index < 3; index++) {
                ByteBuffer chroma = ByteBuffer.allocateDirect(width / 2 * (height / 2));
                Array.set(planes, index, constructor.newInstance(image, width / 2, 1, chroma));
            }
            return planes;
        }
    }
}
