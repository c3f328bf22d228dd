// Stand-in for Flutter's AccessibilityChannel (io.flutter.embedding.engine.systemchannels).
package unnamed;

import io.flutter.embedding.engine.FlutterJNI;

/** The accessibility channel, over the engine's JNI bridge. */
public final class SemanticsChannel {
    public final FlutterJNI flutterJni;

    public SemanticsChannel(FlutterJNI flutterJni) {
        this.flutterJni = flutterJni;
    }
}
