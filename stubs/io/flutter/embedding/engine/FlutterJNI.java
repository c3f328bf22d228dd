// Stand-in for Flutter's io.flutter.embedding.engine.FlutterJNI (the engine's JNI bridge); no native engine behind it.
package io.flutter.embedding.engine;

/** Keeps the flags set on the engine. */
public final class FlutterJNI {
    public boolean semanticsEnabled;
    public boolean softwareRendering;

    public void setSemanticsEnabled(boolean enabled) {
        semanticsEnabled = enabled;
    }

    public boolean getIsSoftwareRenderingEnabled() {
        return softwareRendering;
    }
}
