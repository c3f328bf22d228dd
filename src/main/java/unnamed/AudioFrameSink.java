package unnamed;

/** A receiver of the microphone hub's audio: 16 kHz mono 16-bit frames, called on the hub's reading thread. */
public interface AudioFrameSink {
    /** {@code count} samples of {@code frame}; {@code tUs} is the frame's start on the {@code System.nanoTime() / 1000} base. */
    void onAudioFrame(short[] frame, int count, long tUs);

    void onError(String message);
}
