/*
 * When the dialog is dismissed, stops the video's playback and then signals completion, so the
 * callback runs only after stopPlayback returns.
 */
package unnamed;

import android.content.DialogInterface;
import android.widget.VideoView;

public final class VideoDismissListener implements DialogInterface.OnDismissListener {
    public final VideoView videoView;
    public final CompletionCallback completion;

    public VideoDismissListener(VideoView videoView, CompletionCallback completion) {
        this.videoView = videoView;
        this.completion = completion;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        videoView.stopPlayback();
        completion.onComplete();
    }
}
