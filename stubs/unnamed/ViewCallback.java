// Stand-in for Flutter's io.flutter.embedding.engine.renderer.FlutterUiDisplayListener.
package unnamed;

/** Told when the Flutter UI starts and stops showing. */
public interface ViewCallback {
    void onShown();

    void onHidden();
}
