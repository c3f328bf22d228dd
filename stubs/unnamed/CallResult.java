// Stand-in for the Flutter engine's Java embedding: plain and in-process, no Dart VM, no rendering.
package unnamed;

/** Flutter stand-in: the answer to one method call (Flutter's MethodChannel.Result). */
public interface CallResult {
    void success(Object result);

    void error(String errorCode, String errorMessage, Object errorDetails);

    void notImplemented();

    default void complete(Object result) {
        success(result);
    }
}
