/*
 * Holds one encoded sample in final fields: the source encoder, the byte array as given, its
 * presentation time in microseconds and its flags.
 */
package unnamed;

/** An encoded sample kept until the muxer starts. */
public final class PendingSample {
    public final EncoderState encoder;
    public final byte[] data;
    public final long presentationTimeUs;
    public final int flags;

    public PendingSample(EncoderState encoder, byte[] data, long presentationTimeUs, int flags) {
        this.encoder = encoder;
        this.data = data;
        this.presentationTimeUs = presentationTimeUs;
        this.flags = flags;
    }
}
