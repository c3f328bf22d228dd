/*
 * extract picks the first track whose MIME starts with "audio/" and decodes it with MediaCodec.
 * Each decoded buffer passes through AudioDownsampler into the file, after a 44-byte placeholder.
 * Input and output are polled in turn with 10 ms timeouts until the decoder flags end of stream.
 * The WAV header is then sized from the file length and written over the placeholder. The decoder
 * and extractor are released in finally, and try-with-resources closes the file, even when a step
 * throws.
 */
package unnamed;

import android.content.Context;
import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.net.Uri;

import java.io.File;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/** Decodes a video's first audio track into a 16 kHz mono 16-bit WAV file for offline recognition. */
public final class AudioExtractor {
    private static final int HEADER_SIZE = 44;

    public static void extract(Context context, Uri uri, File wav, ProgressListener listener) throws Exception {
        MediaExtractor extractor = new MediaExtractor();
        MediaCodec decoder = null;
        try (RandomAccessFile output = new RandomAccessFile(wav, "rw")) {
            extractor.setDataSource(context, uri, null);
            MediaFormat format = null;
            // The loop ends at the first audio track, because setting format stops it; only that
            // track is selected, so readSampleData returns its samples alone.
            for (int track = 0; track < extractor.getTrackCount() && format == null; track++) {
                String mime = extractor.getTrackFormat(track).getString(MediaFormat.KEY_MIME);
                if (mime != null && mime.startsWith("audio/")) {
                    format = extractor.getTrackFormat(track);
                    extractor.selectTrack(track);
                }
            }
            if (format == null) {
                throw new IllegalStateException("No audio track");
            }
            decoder = MediaCodec.createDecoderByType(format.getString(MediaFormat.KEY_MIME));
            decoder.configure(format, null, null, 0);
            decoder.start();
            // Truncates any older, longer file, so the length later counts only this run's bytes.
            output.setLength(0);
            // The header is written last, once the data size is known.
            output.write(new byte[HEADER_SIZE]);
            AudioDownsampler downsampler = null;
            MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
            boolean inputDone = false;
            boolean outputDone = false;
            while (!outputDone) {
                if (!inputDone) {
                    int inputIndex = decoder.dequeueInputBuffer(10_000L);
                    if (inputIndex >= 0) {
                        int size = extractor.readSampleData(decoder.getInputBuffer(inputIndex), 0);
                        // A negative size means no samples are left; an empty end-of-stream buffer
                        // is queued so the decoder drains and later flags its output as ended.
                        if (size < 0) {
                            decoder.queueInputBuffer(inputIndex, 0, 0, 0L, MediaCodec.BUFFER_FLAG_END_OF_STREAM);
                            inputDone = true;
                        } else {
                            decoder.queueInputBuffer(inputIndex, 0, size, extractor.getSampleTime(), 0);
                            extractor.advance();
                        }
                    }
                }
                int outputIndex = decoder.dequeueOutputBuffer(info, 10_000L);
                // The downsampler is rebuilt from the decoder's actual output format, which can
                // differ from the track's format.
                if (outputIndex == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                    downsampler = new AudioDownsampler(decoder.getOutputFormat());
                } else if (outputIndex >= 0) {
                    if (info.size > 0) {
                        // Covers a buffer that arrives before any format-changed notice.
                        if (downsampler == null) {
                            downsampler = new AudioDownsampler(decoder.getOutputFormat());
                        }
                        ByteBuffer buffer = decoder.getOutputBuffer(outputIndex);
                        // Restricts the buffer to this output's valid bytes before they are read.
                        buffer.position(info.offset);
                        buffer.limit(info.offset + info.size);
                        downsampler.writeSamples(buffer.order(ByteOrder.LITTLE_ENDIAN), output);
                    }
                    decoder.releaseOutputBuffer(outputIndex, false);
                    // The end flag can come on a zero-size buffer, so it is checked whether or not
                    // data was written.
                    outputDone = (info.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0;
                }
            }
            // For example, 10 s of 16 kHz mono 16-bit audio is 320000 bytes, so the file is 320044
            // bytes and the RIFF size written next is 36 + 320000 = 320036, the file length minus
            // 8.
            int dataSize = (int) (output.length() - HEADER_SIZE);
            ByteBuffer header = ByteBuffer.allocate(HEADER_SIZE).order(ByteOrder.LITTLE_ENDIAN);
            header.put("RIFF".getBytes()).putInt(36 + dataSize).put("WAVE".getBytes());
            // PCM format chunk: 1 channel, 16000 Hz, 32000 bytes a second, 2-byte frames, 16 bits.
            header.put("fmt ".getBytes()).putInt(16).putShort((short) 1).putShort((short) 1)
                    .putInt(16000).putInt(32000).putShort((short) 2).putShort((short) 16);
            header.put("data".getBytes()).putInt(dataSize);
            // Overwrites the zero placeholder written before decoding.
            output.seek(0);
            output.write(header.array());
        } finally {
            if (decoder != null) {
                decoder.release();
            }
            extractor.release();
        }
    }
}
