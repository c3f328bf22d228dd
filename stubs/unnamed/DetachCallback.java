// Stand-in for the callback Flutter's FlutterView runs once its image surface is no longer shown.
package unnamed;

public interface DetachCallback {
    void run();
}
