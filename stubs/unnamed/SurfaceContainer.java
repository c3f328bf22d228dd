// Stand-in for Flutter's io.flutter.embedding.android.FlutterView as a container of render surfaces.
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

/** surface: the current render surface; imageSurface: the image view used while overlays show. */
public final class SurfaceContainer extends FrameLayout {
    public View surface;
    public ImageSurface imageSurface;

    public SurfaceContainer(Context context) {
        super(context);
    }
}
