// Stand-in for the Flutter engine's Java embedding: plain and in-process, no Dart VM, no rendering.
package io.flutter.embedding.android;

import android.app.Activity;
import android.os.Bundle;

import unnamed.PluginHost;
import unnamed.PluginRegistrantHelper;

/**
 * Flutter stand-in: the activity that hosts the engine. It creates the in-process engine and hands
 * it to configureFlutterEngine; it shows no Flutter UI.
 */
public class FlutterActivity extends Activity {
    public PluginHost flutterEngine;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        flutterEngine = new PluginHost();
        configureFlutterEngine(flutterEngine);
    }

    public void configureFlutterEngine(PluginHost engine) {
        PluginRegistrantHelper.registerPlugins(engine);
    }
}
