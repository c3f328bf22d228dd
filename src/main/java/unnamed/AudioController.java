package unnamed;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;

import java.util.ArrayList;

/**
 * The shared microphone hub: one AudioRecord (16 kHz, mono, 16-bit) read on its own thread and
 * fanned out to every sink. Recording starts with the first sink and stops with the last. A failure
 * goes to every sink, which is then dropped.
 */
public final class AudioController {
    private static final int SAMPLE_RATE = 16000;
    // 1024 samples: 64 ms, one AAC frame; count * 2 bytes fits an encoder input buffer.
    private static final int FRAME_SAMPLES = 1024;

    private final ArrayList<AudioFrameSink> sinks = new ArrayList<>();
    // The running reading thread, null while stopped; the last one started is joined by the next.
    private Thread reader;
    private Thread last;
    private AudioRecord record;

    public final synchronized void addSink(AudioFrameSink sink) {
        if (sinks.contains(sink)) {
            return;
        }
        sinks.add(sink);
        if (reader == null) {
            Thread previous = last;
            Thread thread = new Thread(() -> read(previous), "audio-hub");
            reader = thread;
            last = thread;
            thread.start();
        }
    }

    public final synchronized void removeSink(AudioFrameSink sink) {
        sinks.remove(sink);
        if (sinks.isEmpty() && reader != null) {
            reader = null;
            // Stopping ends a read in progress; the reading thread then releases the record.
            if (record != null) {
                record.stop();
            }
        }
    }

    public final void schedule(PendingRequest request) {
        addSink(request);
    }

    public final void removeRequest(PendingRequest request) {
        removeSink(request);
    }

    private void read(Thread previous) {
        Thread self = Thread.currentThread();
        AudioRecord audioRecord = null;
        try {
            // One microphone: the previous record is released before a new one opens.
            if (previous != null) {
                previous.join();
            }
            int minBuffer = AudioRecord.getMinBufferSize(SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT);
            audioRecord = new AudioRecord(MediaRecorder.AudioSource.MIC, SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO,
                    AudioFormat.ENCODING_PCM_16BIT, Math.max(minBuffer, FRAME_SAMPLES * 2 * 4));
            synchronized (this) {
                if (reader != self) {
                    return;
                }
                record = audioRecord;
            }
            if (audioRecord.getState() != AudioRecord.STATE_INITIALIZED) {
                throw new IllegalStateException("AudioRecord could not be initialized.");
            }
            audioRecord.startRecording();
            if (audioRecord.getRecordingState() != AudioRecord.RECORDSTATE_RECORDING) {
                throw new IllegalStateException("AudioRecord could not start recording.");
            }
            while (true) {
                short[] frame = new short[FRAME_SAMPLES];
                int count = audioRecord.read(frame, 0, FRAME_SAMPLES);
                long tUs = System.nanoTime() / 1000L - count * 1000000L / SAMPLE_RATE;
                ArrayList<AudioFrameSink> targets;
                synchronized (this) {
                    if (reader != self) {
                        return;
                    }
                    targets = new ArrayList<>(sinks);
                }
                if (count < 0) {
                    throw new IllegalStateException("AudioRecord read failed: " + count);
                }
                if (count > 0) {
                    for (AudioFrameSink sink : targets) {
                        sink.onAudioFrame(frame, count, tUs);
                    }
                }
            }
        } catch (Exception e) {
            fail(self, e.getMessage() != null ? e.getMessage() : e.toString());
        } finally {
            synchronized (this) {
                if (record == audioRecord) {
                    record = null;
                }
            }
            if (audioRecord != null) {
                audioRecord.release();
            }
        }
    }

    private void fail(Thread self, String message) {
        ArrayList<AudioFrameSink> targets;
        synchronized (this) {
            if (reader != self) {
                return;
            }
            reader = null;
            targets = new ArrayList<>(sinks);
            sinks.clear();
        }
        for (AudioFrameSink sink : targets) {
            sink.onError(message);
        }
    }
}
