// Stand-in for the Flutter engine's Java embedding: plain and in-process, no Dart VM, no rendering.
package io.flutter.embedding.engine.renderer;

import android.graphics.SurfaceTexture;

/** Flutter stand-in: wraps the SurfaceTexture behind one registered texture. */
public final class SurfaceTextureWrapper {
    private final SurfaceTexture surfaceTexture;

    public SurfaceTextureWrapper(SurfaceTexture surfaceTexture) {
        this.surfaceTexture = surfaceTexture;
    }

    public SurfaceTexture surfaceTexture() {
        return surfaceTexture;
    }
}
