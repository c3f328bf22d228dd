package unnamed;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.beltatra.qsy_teleprompter.MainActivity;

/**
 * The review dialog's export button: asks the user for a target document; MainActivity copies the
 * movie there when the picker returns (TranscribeTask kind 2).
 */
public final class VideoUriClickListener implements DialogInterface.OnClickListener {
    // The tree does not hold the export request's code; 7404 is the free one among the app's 740x codes.
    public static final int REQUEST_CODE = 7404;

    public final MainActivity activity;
    public final Uri uri;

    public VideoUriClickListener(MainActivity activity, Uri uri) {
        this.activity = activity;
        this.uri = uri;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        activity.exportSource = uri;
        Intent intent = new Intent(Intent.ACTION_CREATE_DOCUMENT)
                .addCategory(Intent.CATEGORY_OPENABLE)
                .setType("video/mp4")
                .putExtra(Intent.EXTRA_TITLE, uri.getLastPathSegment());
        activity.startActivityForResult(intent, REQUEST_CODE);
    }
}
