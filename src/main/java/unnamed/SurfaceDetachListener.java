/*
 * When onHidden is called, unregisters itself from the Flutter renderer's displaying-UI listeners
 * and runs its callback. If the view's current surface is not an ImageSurface, it then releases
 * the view's image surface.
 */
package unnamed;

import io.flutter.embedding.engine.renderer.FlutterRenderer;

public final class SurfaceDetachListener implements ViewCallback {
    public final FlutterRenderer renderer;
    public final DetachCallback callback;
    public final SurfaceContainer view;

    public SurfaceDetachListener(SurfaceContainer view, FlutterRenderer renderer, DetachCallback callback) {
        this.view = view;
        this.renderer = renderer;
        this.callback = callback;
    }

    @Override
    public final void onShown() {
    }

    @Override
    public final void onHidden() {
        // Removing itself first means this work runs once per registration.
        this.renderer.removeIsDisplayingFlutterUiListener(this);
        this.callback.run();
        // An ImageSurface in use as the current surface is kept; otherwise the spare one is
        // detached, its reader closed, and it is removed from the view and dropped.
        if (!(this.view.surface instanceof ImageSurface)) {
            ImageSurface imageSurfaceInstance = this.view.imageSurface;
            if (imageSurfaceInstance != null) {
                imageSurfaceInstance.detach();
                ImageSurface localImageSurface2 = this.view.imageSurface;
                if (localImageSurface2 != null) {
                    localImageSurface2.reader.close();
                    this.view.removeView(this.view.imageSurface);
                    this.view.imageSurface = null;
                }
            }
        }
    }
}
