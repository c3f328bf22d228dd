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
        switch (kind) {
            case 0:
                // Offline recognition is not ready
                error("unavailable", "离线识别未就绪。", null);
                break;
            case 1:
                ImageTextRecognizer recognizer = (ImageTextRecognizer) target;
                PendingCallback callback = (PendingCallback) payload;
                recognizer.onError(callback, "离线语音识别引擎尚未就绪，请重新打开应用。");
                break;
            case 2:
                ((BinaryReply) target).success(null);
                break;
            case 3:
                break; // noop
            default:
                ((SpeechRecognizerController) target).onError((String) payload, "离线识别引擎尚未就绪，请重新打开应用。");
                break;
        }
    }

    @Override
    public final void error(String errorCode, String errorMessage, Object details) {
        switch (kind) {
            case 0:
                errorCode.getClass();
                FloatingPromptController controller = (FloatingPromptController) target;
                SessionRequest request = (SessionRequest) payload;
                if (controller.pendingRequest == request) {
                    controller.showError(errorMessage == null ? "无法启动 AI 跟读。" : errorMessage);
                }
                break;
            case 1:
                errorCode.getClass();
                ImageTextRecognizer recognizer = (ImageTextRecognizer) target;
                PendingCallback callback = (PendingCallback) payload;
                recognizer.onError(callback, errorMessage == null ? "" : errorMessage);
                break;
            case 2:
                BinaryReply resultCallback = (BinaryReply) target;
                MethodCall call = (MethodCall) payload;
                MethodChannel channel = ((MethodChannelWrapper) call.wrapper).channel;
                resultCallback.success(channel.error(errorCode, errorMessage, details));
                break;
            case 3:
                Log.e("RestorationChannel", "Error " + errorCode + " while sending restoration data to framework: " + errorMessage);
                break;
            default:
                errorCode.getClass();
                SpeechRecognizerController speechController = (SpeechRecognizerController) target;
                String sessionId = (String) payload;
                speechController.onError(sessionId, errorMessage == null ? "" : errorMessage);
                break;
        }
    }

    @Override
    public final void success(Object result) {
        switch (kind) {
            case 0:
                FloatingPromptController controller = (FloatingPromptController) target;
                SessionRequest request = (SessionRequest) payload;
                if (controller.pendingRequest == request) {
                    controller.pendingRequest = null;
                    request.result.complete(null);
                }
                break;
            case 1:
                PendingCallback callback = (PendingCallback) payload;
                ImageTextRecognizer recognizer = (ImageTextRecognizer) target;
                if (result instanceof String && !StringUtils.isBlank((CharSequence) result)) {
                    recognizer.onResultReady(2, callback, (String) result);
                } else {
                    recognizer.onError(callback, "未识别到语音，请选择人声清晰的视频。");
                }
                break;
            case 2: {
                BinaryReply resultCallback = (BinaryReply) target;
                MethodCall call = (MethodCall) payload;
                MethodChannel channel = ((MethodChannelWrapper) call.wrapper).channel;
                resultCallback.success(channel.wrap(result));
                break;
            }
            case 3:
                ((ByteHolder) payload).bytes = (byte[]) target;
                break;
            default:
                SpeechRecognizerController speechController = (SpeechRecognizerController) target;
                String sessionId = (String) payload;
                if (speechController.isCurrentSession(sessionId)) {
                    speechController.sessionReady = true;
                    if (speechController.isCurrentSession(sessionId) && speechController.sessionReady && speechController.pendingRequest == null) {
                        PendingRequest audioRequest = speechController.pendingRequest = new PendingRequest(speechController, sessionId);
                        speechController.audioController.schedule(audioRequest);
                    }
                    if (speechController.resultPending) {
                        speechController.pauseSession(sessionId);
                    } else {
                        speechController.seekSession(sessionId);
                    }
                }
                break;
        }
    }

    public TaskCallback(Object payload, Object target, int kind, boolean flag) {
        this.kind = kind;
        this.payload = payload;
        this.target = target;
    }
}
