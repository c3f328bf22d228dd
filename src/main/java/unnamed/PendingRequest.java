package unnamed;

/**
 * One session's sink on the microphone hub. Its audio goes to the Dart side on the audio channel as
 * little-endian 16-bit PCM; the first frame tells the controller that the session is listening, and
 * a microphone error ends the session.
 */
public final class PendingRequest implements AudioFrameSink {
    public final SpeechRecognizerController controller;
    public final String sessionId;
    private boolean listening;

    public PendingRequest(SpeechRecognizerController controller, String sessionId) {
        this.controller = controller;
        this.sessionId = sessionId;
    }

    @Override
    public final void onAudioFrame(short[] frame, int count, long tUs) {
        byte[] pcm = new byte[count * 2];
        for (int i = 0; i < count; i++) {
            pcm[i * 2] = (byte) frame[i];
            pcm[i * 2 + 1] = (byte) (frame[i] >> 8);
        }
        if (!listening) {
            listening = true;
            controller.mainHandler.post(new DispatchRunnable(5, controller, this));
        }
        // Channels are used on the main thread only; audio still queued when the session ends is dropped.
        controller.mainHandler.post(() -> {
            if (controller.pendingRequest == this) {
                controller.audioChannel.send(pcm);
            }
        });
    }

    @Override
    public final void onError(String message) {
        controller.mainHandler.post(new TranscribeTask(controller, this, message, 6));
    }
}
