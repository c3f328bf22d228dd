// Stand-in for the Flutter engine's Java embedding: plain and in-process, no Dart VM, no rendering.
package unnamed;

import io.flutter.embedding.engine.renderer.SurfaceTextureWrapper;

/** Flutter stand-in: one texture entry of the renderer's registry, with its id and SurfaceTexture. */
public final class PreviewTexture {
    public final long id;
    public final SurfaceTextureWrapper wrapper;
    public boolean released;

    public PreviewTexture(long id, SurfaceTextureWrapper wrapper) {
        this.id = id;
        this.wrapper = wrapper;
    }

    public void release() {
        if (!released) {
            released = true;
            wrapper.surfaceTexture().release();
        }
    }
}
