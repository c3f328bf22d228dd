package unnamed;

import android.media.MediaCodec;

/** One running encoder of AudioVideoRecorder and its muxer track (-1 until the track is added). */
public final class EncoderState {
    public final MediaCodec codec;
    public int trackIndex = -1;
    public boolean endOfStream;
    public boolean hasOutput;

    public EncoderState(MediaCodec codec) {
        this.codec = codec;
    }
}
