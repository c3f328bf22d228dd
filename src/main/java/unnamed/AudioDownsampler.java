/*
 * Converts decoded PCM audio into 16 kHz mono 16-bit little-endian samples and appends them to a
 * file. The constructor reads sample rate, channel count and encoding from the MediaFormat and
 * rejects anything other than 16-bit or float PCM. writeSamples is then called once per decoded
 * buffer. samplesInWindow and energyAccumulator keep their values between calls, so one output
 * sample can be built from frames split across two input buffers.
 */
package unnamed;

import android.media.AudioFormat;
import android.media.MediaFormat;

import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class AudioDownsampler {

    public final int bytesPerSample;
    public final int channelCount;

    /**
     * Collects finished output samples; 8192 bytes hold 4096 shorts, written out when full and
     * again at the end of every writeSamples call.
     */
    public final ByteBuffer outputBuffer;
    public final int sampleRate;
    /**
     * Sum of frame averages, each weighted by how many of its 16000 counts fell in the current
     * window; it is divided by sampleRate when the window fills.
     */
    public long energyAccumulator;

    public int samplesInWindow;

    public AudioDownsampler(MediaFormat mediaFormat) {
        int encoding;
        this.sampleRate = mediaFormat.getInteger("sample-rate");
        this.channelCount = mediaFormat.getInteger("channel-count");
        if (mediaFormat.containsKey("pcm-encoding")) {
            encoding = mediaFormat.getInteger("pcm-encoding");
        } else {
            encoding = AudioFormat.ENCODING_PCM_16BIT;
        }
        // Float encoding is read as 4-byte floats. Any other accepted value is read as 2-byte shorts.
        this.bytesPerSample = encoding != AudioFormat.ENCODING_PCM_FLOAT ? 2 : 4;
        this.outputBuffer = ByteBuffer.allocate(8192).order(ByteOrder.LITTLE_ENDIAN);
        // Only 16-bit and float PCM are accepted. An absent key counts as 16-bit.
        if (this.sampleRate <= 0 || this.channelCount <= 0 || !CollectionUtils.listOf(new Integer[]{AudioFormat.ENCODING_PCM_FLOAT, AudioFormat.ENCODING_PCM_16BIT}).contains(encoding)) {
            Notifier.throwIllegalArgument("不支持此视频的音频格式。");
            throw null;
        }
    }

    public final void writeSamples(ByteBuffer byteBuffer, RandomAccessFile randomAccessFile) throws IOException {
        // Each pass consumes one frame, one sample per channel; a trailing partial frame is left
        // unread in the buffer.
        while (byteBuffer.remaining() >= this.channelCount * this.bytesPerSample) {
            long sum = 0;
            for (int i = 0; i < this.channelCount; i++) {
                // Float samples are clamped to [-1, 1] and scaled by 32767, so both encodings end
                // up in the 16-bit range before mixing.
                int sample = this.bytesPerSample == 2 ? byteBuffer.getShort() : (int) (Clamp.clamp(byteBuffer.getFloat(), -1.0f, 1.0f) * 32767.0f);
                sum += sample;
            }

            // Channels are mixed by integer mean, which truncates toward zero.
            long average = sum / this.channelCount;
            // Each input frame spreads 16000 counts over windows of sampleRate counts, so output
            // runs at 16000 samples per second. At 48000 Hz every frame adds 16000 counts and the
            // window fills after three frames, giving their mean. At 44100 Hz the third frame adds
            // only 12100 counts and its other 3900 start the next window. At 8000 Hz one frame
            // fills two windows and is emitted twice.
            int remaining = 16000;
            while (remaining > 0) {
                int step = Math.min(remaining, this.sampleRate - this.samplesInWindow);
                this.energyAccumulator += average * step;
                int filled = this.samplesInWindow + step;
                this.samplesInWindow = filled;
                remaining -= step;
                if (filled == this.sampleRate) {
                    this.outputBuffer.putShort((short) (this.energyAccumulator / this.sampleRate));
                    if (!this.outputBuffer.hasRemaining()) {
                        randomAccessFile.write(this.outputBuffer.array(), 0, this.outputBuffer.position());
                        this.outputBuffer.clear();
                    }
                    this.samplesInWindow = 0;
                    this.energyAccumulator = 0;
                }
            }
        }
        randomAccessFile.write(this.outputBuffer.array(), 0, this.outputBuffer.position());
        this.outputBuffer.clear();
    }
}
