/*
 * Records H.264 video and AAC audio into an MP4 file through a MediaMuxer. startRecording creates
 * the muxer and both encoders, stamps the start time, and registers the recorder as an audio sink.
 * After that, writeFrame and onAudioFrame feed input and drain their encoder both before and after
 * queuing it. drainEncoder adds a muxer track when an encoder reports its output format, and
 * starts the muxer once both tracks exist. Samples produced before that point are held in
 * pendingSamples. stopRecording sends end of stream to each encoder, drains them against one
 * shared deadline, stops the muxer, and always finishes in releaseResources.
 */
package unnamed;

import android.media.Image;
import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaFormat;
import android.media.MediaMuxer;
import android.os.SystemClock;

import com.beltatra.qsy_teleprompter.BeautyFrames;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Iterator;

public final class AudioVideoRecorder implements AudioFrameSink {
    public final File outputFile;
    public final int width;
    public final int height;
    public final AudioController audioSource;
    public final RecordingListener callback;
    public MediaMuxer muxer;
    public EncoderState videoEncoder;
    public EncoderState audioEncoder;
    /**
     * Microseconds from System.nanoTime taken when recording starts. It is subtracted from every
     * input time so that presentation times begin near zero, and stopRecording uses the same clock
     * for its end-of-stream timestamp.
     */
    public long startTimeUs;
    /**
     * Set once both tracks are added; until then encoded samples are copied into pendingSamples
     * instead of being written.
     */
    public boolean muxerStarted;
    /**
     * True from a successful startRecording until an error, a stop or a release; audio and video
     * input is ignored while it is false.
     */
    public boolean recording;
    /**
     * PendingSample copies kept in arrival order, capped at 150 by drainEncoder.
     */
    public final ArrayList pendingSamples;

    public AudioVideoRecorder(File outputFile, int width, int height, AudioController audioSource, RecordingListener callback) {
        this.outputFile = outputFile;
        this.width = width;
        this.height = height;
        this.audioSource = audioSource;
        this.callback = callback;
        this.pendingSamples = new ArrayList<>();
    }

    /**
     * Configures the codec as an encoder with no surface and no crypto, then starts it. If
     * configure or start throws, the codec is released before rethrowing, so a failed setup keeps
     * no codec.
     */
    public static EncoderState createEncoder(MediaFormat format) throws IOException {
        String mime = format.getString("mime");
        MediaCodec codec = MediaCodec.createEncoderByType(mime);
        try {
            codec.configure(format, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
            codec.start();
            return new EncoderState(codec);
        }
        catch (Exception exception) {
            codec.release();
            throw exception;
        }
    }

    @Override
    public final synchronized void onError(String reason) {
        if(this.recording) {
            this.recording = false;
            this.callback.onError(reason);
        }
    }

    @Override
    public final synchronized void onAudioFrame(short[] frame, int sampleCount, long frameTimeUs) {
        if(this.recording) {
            if(frameTimeUs < this.startTimeUs) {
                return;
            }

            EncoderState audioEncoder = this.audioEncoder;
            if(audioEncoder == null) {
                return;
            }

            try {
                this.drainEncoder(audioEncoder);
                // Waits up to 20 ms for an input buffer. If none is free, the exception thrown
                // here is caught below and ends the recording through onError.
                int inputIndex = audioEncoder.codec.dequeueInputBuffer(20000L);
                if(inputIndex < 0) {
                    throw new IllegalStateException("");
                }

                ByteBuffer inputBuffer = audioEncoder.codec.getInputBuffer(inputIndex);
                // Samples are written through a short view in native byte order, so the bytes
                // queued start at offset 0.
                inputBuffer.order(ByteOrder.nativeOrder()).asShortBuffer().put(frame, 0, sampleCount);
                long presentationTimeUs = frameTimeUs - this.startTimeUs;
                int byteCount = sampleCount * 2;
                audioEncoder.codec.queueInputBuffer(inputIndex, 0, byteCount, presentationTimeUs, 0);
                this.drainEncoder(audioEncoder);
            }
            catch(Exception exception) {
                // A null exception message is replaced with an empty string before it reaches
                // onError.
                String message = exception.getMessage();
                if(message == null) {
                    message = "";
                }

                this.onError(message);
            }
        }
    }

    /**
     * Polls without waiting and returns at the first negative index other than a format change, or
     * once this encoder has reached end of stream.
     */
    public final void drainEncoder(EncoderState encoder) {
        MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
        while(true) {
            MediaCodec codec = encoder.codec;
            if(encoder.endOfStream) {
                return;
            }

            int outputIndex = codec.dequeueOutputBuffer(info, 0L);
            // Each encoder reports its format once; draining continues until both track indexes
            // are non-negative.
            if(outputIndex == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                encoder.trackIndex = this.muxer.addTrack(codec.getOutputFormat());
                if(this.videoEncoder.trackIndex < 0 || this.audioEncoder.trackIndex < 0) {
                    continue;
                }

                // The second added track starts the muxer, and the held samples are then written
                // in order, each to its own encoder's track.
                this.muxer.start();
                this.muxerStarted = true;
                // Samples produced before both tracks were added are written now.
                Iterator iterator = this.pendingSamples.iterator();
                while(iterator.hasNext()) {
                    PendingSample pending = (PendingSample)iterator.next();
                    MediaCodec.BufferInfo pendingInfo = new MediaCodec.BufferInfo();
                    byte[] data = pending.data;
                    pendingInfo.set(0, data.length, pending.presentationTimeUs, pending.flags);
                    this.muxer.writeSampleData(pending.encoder.trackIndex, ByteBuffer.wrap(data), pendingInfo);
                }

                this.pendingSamples.clear();
                continue;
            }

            if(outputIndex < 0) {
                return;
            }

            try {
                // Codec-config buffers are skipped because addTrack already received the output
                // format, and empty buffers carry no sample.
                if(info.size > 0 && (info.flags & MediaCodec.BUFFER_FLAG_CODEC_CONFIG) == 0) {
                    ByteBuffer outputBuffer = codec.getOutputBuffer(outputIndex);
                    if(this.muxerStarted) {
                        this.muxer.writeSampleData(encoder.trackIndex, outputBuffer, info);
                    }
                    else {
                        // More than 150 held samples means the second track never arrived. The
                        // IllegalStateException reaches onError for audio and propagates to the
                        // caller for video.
                        if(this.pendingSamples.size() >= 150) {
                            throw new IllegalStateException("\u97f3\u89c6\u9891\u7f16\u7801\u5668\u542f\u52a8\u8d85\u65f6\u3002");
                        }

                        // The bytes are copied starting at info.offset because the buffer goes
                        // back to the codec in the finally block.
                        outputBuffer.position(info.offset);
                        byte[] data = new byte[info.size];
                        outputBuffer.get(data);
                        this.pendingSamples.add(new PendingSample(encoder, data, info.presentationTimeUs, info.flags));
                    }

                    // stopRecording requires that each encoder produced at least one real sample.
                    encoder.hasOutput = true;
                }

                // Read from every dequeued buffer, including empty ones, because the final buffer
                // may carry only the end-of-stream flag.
                encoder.endOfStream = (info.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0;
            }
            finally {
                // Releases the output buffer even when writeSampleData or the pending-sample cap
                // throws.
                codec.releaseOutputBuffer(outputIndex, false);
            }
        }
    }

    /**
     * Throws if recording already ended, for example after onError. The finally block releases
     * everything in every case, so the recorder must be started again before reuse.
     */
    public final synchronized File stopRecording() {
        try {
            if(!this.recording) {
                throw new IllegalStateException("\u5f55\u50cf\u5df2\u4e2d\u65ad\u3002");
            }

            this.recording = false;
            // The recorder is removed as an audio sink before draining, so no new audio is queued
            // behind the end-of-stream marker.
            this.audioSource.removeSink(this);
            // One 4000 ms budget covers both encoders: video drains first, and audio gets whatever
            // time remains.
            long deadline = SystemClock.elapsedRealtime() + 4000L;
            EncoderState[] candidates = {this.videoEncoder, this.audioEncoder};
            ArrayList encoders = new ArrayList();
            for(int index = 0; index < 2; index++) {
                EncoderState candidate = candidates[index];
                if(candidate != null) {
                    encoders.add(candidate);
                }
            }

            Iterator encoderIterator = encoders.iterator();
            while(encoderIterator.hasNext()) {
                EncoderState encoder = (EncoderState)encoderIterator.next();
                boolean eosSent = false;
                int inputIndex;
                // Each pass tries once, waiting up to 1 ms, to queue an empty end-of-stream input,
                // then drains and sleeps 2 ms until the encoder reaches end of stream or the
                // deadline passes.
                while(!encoder.endOfStream && SystemClock.elapsedRealtime() < deadline) {
                    if(!eosSent && (inputIndex = encoder.codec.dequeueInputBuffer(1000L)) >= 0) {
                        long presentationTimeUs = System.nanoTime() / 1000L - this.startTimeUs;
                        encoder.codec.queueInputBuffer(inputIndex, 0, 0, presentationTimeUs, MediaCodec.BUFFER_FLAG_END_OF_STREAM);
                        eosSent = true;
                    }

                    this.drainEncoder(encoder);
                    if(encoder.endOfStream) continue;
                    SystemClock.sleep(2L);
                }

                // An encoder that missed the deadline or produced no sample fails the whole stop.
                if(encoder.endOfStream && encoder.hasOutput) continue;
                throw new IllegalStateException("");
            }

            if(!this.muxerStarted) {
                throw new IllegalStateException("Check failed.");
            }

            this.muxer.stop();
            return this.outputFile;
        }
        finally {
            this.releaseResources();
        }
    }

    /**
     * The renderer value is handed to BeautyFrames.encode, which fills the encoder's input Image.
     * A frame is skipped when no input buffer is free immediately.
     */
    public final synchronized void writeFrame(long renderer, long frameTimeUs) throws Exception {
        EncoderState videoEncoder = this.videoEncoder;
        if(videoEncoder == null) {
            return;
        }

        if(!this.recording) {
            return;
        }

        this.drainEncoder(videoEncoder);
        int inputIndex = videoEncoder.codec.dequeueInputBuffer(0L);
        if(inputIndex < 0) {
            return;
        }

        Image image = videoEncoder.codec.getInputImage(inputIndex);
        if(image == null) {
            throw new IllegalStateException("");
        }

        try {
            BeautyFrames.INSTANCE.encode(renderer, image);
        }
        catch(Throwable ex) {
            try {
                throw ex;
            }
            finally {
                Closeables.closeFinally(image, ex);
            }
        }
        Closeables.closeFinally(image, null);
        MediaCodec codec = videoEncoder.codec;
        // Size of YUV 4:2:0 data: 1280 x 720 gives 1,382,400 bytes.
        int frameSize = this.width * this.height * 3 / 2;
        long presentationTimeUs = frameTimeUs - this.startTimeUs;
        // Frames timed before the start are clamped to 0 rather than dropped, unlike audio.
        codec.queueInputBuffer(inputIndex, 0, frameSize, presentationTimeUs < 0L ? 0L : presentationTimeUs, 0);
        this.drainEncoder(videoEncoder);
    }

    /**
     * Each codec's stop and release is tried separately, with errors swallowed, so one failure
     * cannot skip the rest. The muxer is only released here; stopRecording is the method that
     * stops it.
     */
    public final synchronized void releaseResources() {
        this.recording = false;
        this.audioSource.removeSink(this);
        EncoderState[] candidates = {this.videoEncoder, this.audioEncoder};
        ArrayList encoders = new ArrayList();
        for(int index = 0; index < 2; index++) {
            EncoderState candidate = candidates[index];
            if(candidate != null) {
                encoders.add(candidate);
            }
        }

        Iterator iterator = encoders.iterator();
        while(iterator.hasNext()) {
            EncoderState encoder = (EncoderState)iterator.next();
            try {
                encoder.codec.stop();
            }
            catch(Throwable throwable) {
            }
            try {
                encoder.codec.release();
            }
            catch(Throwable throwable) {
            }
        }

        this.videoEncoder = null;
        this.audioEncoder = null;
        try {
            MediaMuxer muxer = this.muxer;
            if(muxer != null) {
                muxer.release();
            }
        }
        catch(Throwable throwable) {
        }
        this.muxer = null;
        this.pendingSamples.clear();
    }

    /**
     * Creates the muxer and both encoders before the start time, the recording flag and the sink
     * registration, so audio callbacks cannot arrive before the encoders exist. Any failure
     * releases everything and rethrows.
     */
    public final void startRecording(int rotationDegrees) throws IOException {
        int videoHeight = this.height;
        int videoWidth = this.width;
        try {
            MediaMuxer muxer = new MediaMuxer(this.outputFile.getAbsolutePath(), MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
            muxer.setOrientationHint(rotationDegrees);
            this.muxer = muxer;
            MediaFormat videoFormat = MediaFormat.createVideoFormat("video/avc", videoWidth, videoHeight);
            videoFormat.setInteger("color-format", MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420Flexible);
            // The bitrate is five bits per pixel per second: 1280 x 720 gives 4,608,000.
            videoFormat.setInteger("bitrate", videoWidth * videoHeight * 5);
            videoFormat.setInteger("frame-rate", 30);
            // A key frame is requested every second at the declared 30 fps.
            videoFormat.setInteger("i-frame-interval", 1);
            this.videoEncoder = AudioVideoRecorder.createEncoder(videoFormat);
            // Mono AAC-LC at 16 kHz and 64,000 bps; onAudioFrame queues 16-bit samples into it.
            MediaFormat audioFormat = MediaFormat.createAudioFormat("audio/mp4a-latm", 16000, 1);
            audioFormat.setInteger("aac-profile", MediaCodecInfo.CodecProfileLevel.AACObjectLC);
            audioFormat.setInteger("bitrate", 64000);
            this.audioEncoder = AudioVideoRecorder.createEncoder(audioFormat);
            this.startTimeUs = System.nanoTime() / 1000L;
            this.recording = true;
            this.audioSource.addSink(this);
            return;
        }
        catch(Exception exception) {
            this.releaseResources();
            throw exception;
        }
    }
}
