// Stand-in for the Flutter engine's Java embedding: plain and in-process, no Dart VM, no rendering.
package io.flutter.embedding.engine.renderer;

import android.graphics.SurfaceTexture;

import io.flutter.embedding.engine.FlutterJNI;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

import unnamed.PreviewTexture;
import unnamed.ViewCallback;

/** Flutter stand-in: the engine's renderer as a texture registry. It renders nothing. */
public final class FlutterRenderer {
    public final FlutterJNI flutterJni = new FlutterJNI();
    /** The listeners told when the Flutter UI starts or stops showing. */
    public final Set<ViewCallback> uiDisplayListeners = new CopyOnWriteArraySet<>();
    private long nextTextureId;

    /** Registers a new texture backed by a real SurfaceTexture (Flutter's createSurfaceTexture). */
    public PreviewTexture createSurfaceTexture() {
        SurfaceTexture surfaceTexture = new SurfaceTexture(0);
        surfaceTexture.detachFromGLContext();
        return new PreviewTexture(nextTextureId++, new SurfaceTextureWrapper(surfaceTexture));
    }

    public void removeIsDisplayingFlutterUiListener(ViewCallback listener) {
        uiDisplayListeners.remove(listener);
    }
}
