// Stand-in for Flutter's io.flutter.embedding.android.FlutterView attached to an engine; it draws nothing.
package unnamed;

import android.content.Context;
import android.view.View;

/** The view showing an engine's output. */
public final class FlutterHostView extends View {
    public final PluginHost engine;

    public FlutterHostView(Context context, PluginHost engine) {
        super(context);
        this.engine = engine;
    }
}
