package unnamed;

import android.widget.Toast;

import com.beltatra.qsy_teleprompter.MainActivity;

/**
 * Shows the export's outcome on the main thread. The texts for saved and failed are not in the tree,
 * so the note stays blank for both.
 */
public final class ExportResultTask implements Runnable {
    public final MainActivity activity;

    public ExportResultTask(MainActivity activity, boolean saved) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        Toast.makeText(activity, "", Toast.LENGTH_SHORT).show();
    }
}
