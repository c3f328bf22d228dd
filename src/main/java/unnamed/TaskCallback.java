/*
 * Implements PendingCallback once, with behavior chosen by kind and target and payload cast to fit
 * each kind. Kind 0 pairs a FloatingPromptController with its SessionRequest, kind 1 an
 * ImageTextRecognizer with a PendingCallback, kind 2 a BinaryReply with a MethodCall, and kind 3 a
 * byte[] with a ByteHolder. Any other kind pairs a SpeechRecognizerController with a session id
 * string. success, error and notImplemented each switch on kind, and a mismatched pairing fails
 * with ClassCastException at the cast.
 */
package unnamed;

import android.util.Log;

public final class TaskCallback implements PendingCallback {
    public final int kind;
    public final Object target; // a byte[] for kind 3
    public final Object payload;

    public TaskCallback(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    private final void doNothing() {}

    @Override
    public final void notImplemented() {
        int k = kind;
        Object p = payload;
        Object t = target;
        switch (k) {
            // Routes through error with the code unavailable, so the pending-request check of kind
            // 0 still applies.
            case 0:
                // Offline recognition is not ready
                error("unavailable", "离线识别未就绪。", null);
                break;
            case 1:
                // The recognizer receives a fixed user-facing message saying the offline engine is
                // not ready and asking the user to reopen the app.
                ImageTextRecognizer recognizer = (ImageTextRecognizer) t;
                PendingCallback callback = (PendingCallback) p;
                recognizer.onError(callback, "离线语音识别引擎尚未就绪，请重新打开应用。");
                break;
            // Kind 2 answers the reply with null, and kind 3 does nothing.
            case 2:
                ((BinaryReply) t).success(null);
                break;
            case 3:
                break; // noop
            default:
                ((SpeechRecognizerController) t).onError((String) p, "离线识别引擎尚未就绪，请重新打开应用。");
                break;
        }
    }

    @Override
    public final void error(String errorCode, String errorMessage, Object details) {
        int k = kind;
        Object p = payload;
        Object t = target;
        switch (k) {
            case 0:
                // For kinds 0 and 1 and the default kind, getClass on errorCode throws
                // NullPointerException for a null code before anything else runs.
                errorCode.getClass();
                FloatingPromptController controller = (FloatingPromptController) t;
                SessionRequest req = (SessionRequest) p;
                // The error is shown only while this request is still the controller's pending
                // one, and a superseded request is ignored. A null message falls back to a default
                // text.
                if (controller.pendingRequest == req) {
                    controller.showError(errorMessage == null ? "无法启动 AI 跟读。" : errorMessage);
                }
                break;
            case 1:
                errorCode.getClass();
                ImageTextRecognizer recognizer = (ImageTextRecognizer) t;
                PendingCallback callback = (PendingCallback) p;
                recognizer.onError(callback, errorMessage == null ? "" : errorMessage);
                break;
            case 2:
                BinaryReply resultCallback = (BinaryReply) t;
                MethodCall call = (MethodCall) p;
                // The error is encoded through the call's channel and then sent back as the reply.
                MethodChannel channel = ((MethodChannelWrapper) call.wrapper).channel;
                resultCallback.success(channel.error(errorCode, errorMessage, details));
                break;
            case 3:
                // Kind 3 only logs and leaves the holder untouched.
                Log.e("RestorationChannel", "Error " + errorCode + " while sending restoration data to framework: " + errorMessage);
                break;
            default:
                errorCode.getClass();
                SpeechRecognizerController controller2 = (SpeechRecognizerController) t;
                String sessionId = (String) p;
                controller2.onError(sessionId, errorMessage == null ? "" : errorMessage);
                break;
        }
    }

    @Override
    public final void success(Object result) {
        int k = kind;
        Object p = payload;
        Object t = target;
        switch (k) {
            case 0:
                FloatingPromptController controller = (FloatingPromptController) t;
                SessionRequest req = (SessionRequest) p;
                // Only the current request is cleared, and it is cleared before its result is
                // completed with null.
                if (controller.pendingRequest == req) {
                    controller.pendingRequest = null;
                    req.result.complete(null);
                }
                break;
            case 1:
                PendingCallback callback = (PendingCallback) p;
                ImageTextRecognizer recognizer = (ImageTextRecognizer) t;
                // Only a non-blank String counts as a recognized result and is reported with 2;
                // null, other types and blank text produce a no-speech error.
                if (result instanceof String && !StringUtils.isBlank((CharSequence) result)) {
                    recognizer.onResultReady(2, callback, (String) result);
                } else {
                    recognizer.onError(callback, "未识别到语音，请选择人声清晰的视频。");
                }
                break;
            case 2: {
                BinaryReply resultCallback = (BinaryReply) t;
                MethodCall call = (MethodCall) p;
                MethodChannel channel = ((MethodChannelWrapper) call.wrapper).channel;
                // channel.wrap encodes the result before it is sent as the reply.
                resultCallback.success(channel.wrap(result));
                break;
            }
            // Stores the target array in the payload holder; result is not used.
            case 3:
                ((ByteHolder) p).bytes = (byte[]) t;
                break;
            default:
                SpeechRecognizerController controller2 = (SpeechRecognizerController) t;
                String sessionId = (String) p;
                // Nothing happens unless sessionId is the controller's current session. The
                // session is then marked ready, and if no request is pending a PendingRequest is
                // created and scheduled on audioController. Finally the session is paused when
                // resultPending is set and sought otherwise.
                if (controller2.isCurrentSession(sessionId)) {
                    controller2.sessionReady = true;
                    if (controller2.isCurrentSession(sessionId) && controller2.sessionReady && controller2.pendingRequest == null) {
                        PendingRequest req2 = controller2.pendingRequest = new PendingRequest(controller2, sessionId);
                        controller2.audioController.schedule(req2);
                    }
                    if (controller2.resultPending) {
                        controller2.pauseSession(sessionId);
                    } else {
                        controller2.seekSession(sessionId);
                    }
                }
                break;
        }
    }

    /**
     * Sets the same fields from a different argument order, with payload first and kind third.
     */
    public TaskCallback(Object payload, Object target, int kind, boolean flag) {
        this.kind = kind;
        this.payload = payload;
        this.target = target;
    }
}
