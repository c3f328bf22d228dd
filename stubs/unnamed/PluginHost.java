// Stand-in for the Flutter engine's Java embedding: plain and in-process, no Dart VM, no rendering.
package unnamed;

import io.flutter.embedding.engine.renderer.FlutterRenderer;

/** Flutter stand-in: the engine, with its messenger and texture registry. No Dart VM. */
public final class PluginHost {
    public final Messenger messenger = new Messenger();
    public final FlutterRenderer renderer = new FlutterRenderer();
}
