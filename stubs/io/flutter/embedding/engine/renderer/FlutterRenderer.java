package io.flutter.embedding.engine.renderer;

import android.graphics.SurfaceTexture;

import unnamed.PreviewTexture;

/** Flutter stand-in: the engine's renderer as a texture registry. It renders nothing. */
public final class FlutterRenderer {
    private long nextTextureId;

    /** Registers a new texture backed by a real SurfaceTexture (Flutter's createSurfaceTexture). */
    public PreviewTexture b() {
        SurfaceTexture surfaceTexture = new SurfaceTexture(0);
        surfaceTexture.detachFromGLContext();
        return new PreviewTexture(nextTextureId++, new SurfaceTextureWrapper(surfaceTexture));
    }
}
