// Stand-in for Flutter's io.flutter.embedding.android.FlutterImageView; it draws nothing.
package unnamed;

import android.content.Context;
import android.media.ImageReader;
import android.view.View;

/** A render surface fed through an ImageReader. */
public final class ImageSurface extends View {
    public final ImageReader reader;

    public ImageSurface(Context context, ImageReader reader) {
        super(context);
        this.reader = reader;
    }

    /** Stops showing the renderer's frames: the view turns transparent (detachFromRenderer). */
    public void detach() {
        setAlpha(0f);
        invalidate();
    }
}
