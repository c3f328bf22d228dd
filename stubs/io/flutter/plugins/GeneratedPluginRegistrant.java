// Stand-in for the Flutter engine's Java embedding: plain and in-process, no Dart VM, no rendering.
package io.flutter.plugins;

import unnamed.PluginHost;

/** Flutter stand-in: the generated plugin registrant; this app bundles no plugins. */
public final class GeneratedPluginRegistrant {
    public static void registerWith(PluginHost flutterEngine) {
    }
}
