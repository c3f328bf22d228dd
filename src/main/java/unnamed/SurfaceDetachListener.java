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
        this.renderer.removeIsDisplayingFlutterUiListener(this);
        this.callback.run();
        if (!(this.view.surface instanceof ImageSurface)) {
            ImageSurface imageSurface = this.view.imageSurface;
            if (imageSurface != null) {
                imageSurface.detach();
                ImageSurface current = this.view.imageSurface;
                if (current != null) {
                    current.reader.close();
                    this.view.removeView(this.view.imageSurface);
                    this.view.imageSurface = null;
                }
            }
        }
    }
}
