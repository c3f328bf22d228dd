package unnamed;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;

/** API 27+: the first frame, scaled by the decoder to fit a thumbnail box. */
public final class RetrieverCompat {
    // the box size is not in the tree
    private static final int THUMBNAIL_SIZE = 480;

    public static Bitmap firstFrame(MediaMetadataRetriever retriever) {
        return retriever.getScaledFrameAtTime(0L, MediaMetadataRetriever.OPTION_CLOSEST_SYNC, THUMBNAIL_SIZE, THUMBNAIL_SIZE);
    }
}
