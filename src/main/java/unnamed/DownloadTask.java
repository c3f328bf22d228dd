package unnamed;

import com.beltatra.qsy_teleprompter.AppUpdateActivity;

import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Kind 0 (on the "apk-download" thread): downloads the update into archiveFile and verifies it;
 * a failure is shown through DispatchRunnable 0. Kind 1 (on the UI thread): the APK is ready.
 */
public final class DownloadTask implements Runnable {
    public final AppUpdateActivity activity;
    public final int kind;

    public DownloadTask(AppUpdateActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 1) {
            activity.apkReady = true;
            activity.startInstall();
            return;
        }
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(activity.getIntent().getStringExtra("url")).openConnection();
            try (InputStream input = connection.getInputStream(); OutputStream output = new FileOutputStream(activity.archiveFile)) {
                byte[] buffer = new byte[8192];
                int count;
                while ((count = input.read(buffer)) >= 0) {
                    // A destroyed activity no longer wants the file.
                    if (activity.destroyed) {
                        output.close();
                        activity.archiveFile.delete();
                        return;
                    }
                    output.write(buffer, 0, count);
                }
            } finally {
                connection.disconnect();
            }
            activity.verifyArchive();
            activity.runOnUiThread(new DownloadTask(activity, 1));
        } catch (Exception e) {
            activity.runOnUiThread(new DispatchRunnable(0, activity, e.getMessage()));
        }
    }
}
