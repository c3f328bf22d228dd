/*
 * Registers Flutter plugins by calling the static GeneratedPluginRegistrant.registerWith
 * reflectively with the given host. Any failure to find or invoke it, including an exception
 * thrown inside registerWith, is caught and logged as two error lines, so the caller continues
 * without plugins.
 */
package unnamed;

import android.util.Log;

import io.flutter.plugins.GeneratedPluginRegistrant;

public abstract class PluginRegistrantHelper {
    public static void registerPlugins(PluginHost flutterEngine) {
        try {
            GeneratedPluginRegistrant.class.getDeclaredMethod("registerWith", PluginHost.class).invoke(null, flutterEngine);
        } catch (Exception e) {
            Log.e(
                    "GeneratedPluginsRegister",
                    "Tried to automatically register plugins with FlutterEngine ("
                            + flutterEngine
                            + ") but could not find or invoke the GeneratedPluginRegistrant."
            );
            Log.e("GeneratedPluginsRegister", "Received exception while registering", e);
        }
    }
}
