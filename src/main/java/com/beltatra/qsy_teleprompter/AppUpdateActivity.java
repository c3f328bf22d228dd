/*
 * Downloads, checks and installs an app update APK from a small dialog-like screen holding one
 * status line, one progress bar and one button. The APK lives under the cache folder "updates".
 * Its file name, the current install step and any failure text are saved to the instance state, so
 * the flow can resume after the activity is recreated. Each onResume calls startInstall, which
 * runs only once the file is ready and nothing is pending. It first sends the user to the
 * unknown-sources setting if needed, then opens the system installer, and onActivityResult either
 * reports a failure or finishes. verifyArchive accepts the APK only if its package name matches
 * this app, its version is at least the "version" extra, and it is newer than the installed
 * version.
 */
package com.beltatra.qsy_teleprompter;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;

import java.io.File;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.UUID;
import java.util.regex.Pattern;

import unnamed.Checks;
import unnamed.ClickHandler;
import unnamed.DownloadTask;
import unnamed.VersionMismatchException;

public final class AppUpdateActivity extends Activity {
    /**
     * The step values double as request codes for startActivityForResult, so onActivityResult can
     * tell which request returned by the same number.
     */
    public static final int STATE_IDLE = 0;
    private static final int STATE_WAITING_INSTALL_PERMISSION = 1;
    private static final int STATE_WAITING_SYSTEM_RESULT = 2;

    public File archiveFile;
    public TextView statusView;
    public ProgressBar progressBar;
    public Button actionButton;
    /**
     * Volatile so a write made on the main thread in onDestroy is seen by other threads that read
     * this flag.
     */
    public volatile boolean destroyed;
    public boolean apkReady;
    public boolean resumed;
    /**
     * Holds one of the STATE_* values and is kept across recreation under the key "waitingFor".
     */
    public int installStep;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("应用升级");
        setFinishOnTouchOutside(false);
        var updateDir = new File(getCacheDir(), "updates");
        //noinspection ResultOfMethodCallIgnored
        updateDir.mkdirs();
        // A saved name is reused only if that file still exists; otherwise a random UUID name is
        // used, so apkReady is true only for a restored file that is still on disk.
        var fileName = savedInstanceState != null ? savedInstanceState.getString("readyFile") : null;
        archiveFile = new File(updateDir, fileName != null ? fileName : UUID.randomUUID() + ".apk");
        apkReady = fileName != null && archiveFile.isFile();
        // With no saved state this is STATE_IDLE; a restored bundle without the key also yields 0.
        installStep = savedInstanceState != null ? savedInstanceState.getInt("waitingFor") : STATE_IDLE;
        statusView = new TextView(this);
        statusView.setText("正在下载安装包…");
        progressBar = new ProgressBar(this, null, android.R.attr.progressBarStyleHorizontal);
        progressBar.setIndeterminate(true);
        actionButton = new Button(this);
        actionButton.setText("取消");
        actionButton.setOnClickListener(new ClickHandler(0, this));
        // Converts 24 dp to pixels, e.g. density 2.0 gives 48 px on three sides and 24 px at the
        // bottom.
        var padding = (int) (24 * getResources().getDisplayMetrics().density);
        var content = new LinearLayout(this);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setPadding(padding, padding, padding, padding / 2);
        content.addView(statusView);
        content.addView(progressBar);
        content.addView(actionButton);
        setContentView(content);
        var restoredError = savedInstanceState != null ? savedInstanceState.getString("failure") : null;
        // A restored file that has vanished is reported before any saved failure, and DownloadTask
        // starts only when nothing is ready and no install step is pending, so recreation in the
        // middle of an install does not start another thread.
        if (!apkReady && fileName != null) {
            showFailure("安装包已被清理，请重新下载。");
        } else if (restoredError != null) {
            showFailure(restoredError);
        } else if (!apkReady && installStep == STATE_IDLE) {
            new Thread(new DownloadTask(this, 0), "apk-download").start();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Must be set before startInstall, which returns early while not resumed; this is how
        // coming back from the settings screen continues the install.
        resumed = true;
        startInstall();
    }

    @Override
    public final void onPause() {
        resumed = false;
        super.onPause();
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (apkReady) {
            outState.putString("readyFile", archiveFile.getName());
        }
        outState.putInt("waitingFor", installStep);
        // failureMessage may be null, and the null read back in onCreate means there is no failure
        // to show.
        outState.putString("failure", failureMessage);
    }

    public String failureMessage;

    @Override
    public final void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reset first so the next onResume can call startInstall again once permission has been
        // granted.
        installStep = STATE_IDLE;
        if (requestCode == STATE_WAITING_INSTALL_PERMISSION) {
            // When permission is still missing, the failure text blocks startInstall; when it was
            // granted, nothing happens here and onResume goes on to the installer.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                    && !getPackageManager().canRequestPackageInstalls()) {
                showFailure("未获得安装权限，可再次点击升级重试。");
            }
        } else if (requestCode == STATE_WAITING_SYSTEM_RESULT) {
            // Only RESULT_FIRST_USER counts as a failed install; any other code, including a
            // cancel, closes the screen.
            if (resultCode == Activity.RESULT_FIRST_USER) {
                showFailure("系统未能安装更新，请检查安装包签名和存储空间。");
            } else {
                finish();
            }
        }
    }

    public final void startInstall() {
        // Runs only while resumed, with a ready file, no pending step, no failure and not
        // finishing, so repeated resumes cannot open a second installer.
        if (!resumed || !apkReady || installStep != STATE_IDLE || failureMessage != null || isFinishing()) return;
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                    && !getPackageManager().canRequestPackageInstalls()) {
                // Set before launching the settings screen, so a resume that comes before the
                // result does not launch it twice.
                installStep = STATE_WAITING_INSTALL_PERMISSION;
                statusView.setText("请允许提词器安装应用，返回后将继续升级。");
                startActivityForResult(new Intent(
                                Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES,
                                Uri.parse("package:" + getPackageName())),
                        STATE_WAITING_INSTALL_PERMISSION);
                return;
            }
            // The authority is the package name plus ".updates"; getUriForFile throws if no
            // FileProvider with that authority covers the file, and the catch below handles that.
            var uri = FileProvider.getUriForFile(
                    this, getPackageName() + ".updates", archiveFile);
            installStep = STATE_WAITING_SYSTEM_RESULT;
            startActivityForResult(new Intent(Intent.ACTION_INSTALL_PACKAGE, uri)
                            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                            .putExtra(Intent.EXTRA_RETURN_RESULT, true),
                    STATE_WAITING_SYSTEM_RESULT);
        } catch (Exception e) {
            // Clears the step so it does not stay stuck in a waiting state after the launch fails.
            installStep = STATE_IDLE;
            showFailure("无法打开系统安装界面，请检查安装权限后重试。");
        }
    }

    public final void showFailure(String message) {
        // Once this is set, startInstall stops and the text is saved across recreation; the button
        // now reads "close" instead of "cancel".
        failureMessage = message;
        statusView.setText(message);
        progressBar.setVisibility(View.GONE);
        actionButton.setText("关闭");
    }

    @Override
    public final void onDestroy() {
        destroyed = true;
        // The APK is deleted only when the activity is truly finishing, so it survives a
        // configuration-change recreation.
        if (isFinishing()) {
            //noinspection ResultOfMethodCallIgnored
            archiveFile.delete();
        }
        super.onDestroy();
    }

    /**
     * Returns normally only when every check passes, otherwise it throws VersionMismatchException.
     * Example: archive "1.2.10", target "1.2.10", installed "1.2.9" gives a target order of 0 and
     * a current order of 1, so it passes if the version code is not lower.
     */
    public final void verifyArchive() throws Exception {
        var packageManager = getPackageManager();
        var archive = packageManager.getPackageArchiveInfo(archiveFile.getPath(), 0);
        var current = packageManager.getPackageInfo(getPackageName(), 0);
        var target = getIntent().getStringExtra("version");
        if (archive != null && Checks.areEqual(archive.packageName, getPackageName())) {
            // An unparsable version counts as older than the target and not newer than the installed one
            var targetOrder = compareVersions(archive.versionName, target);
            if ((targetOrder != null ? targetOrder : -1) >= 0) {
                var currentOrder = compareVersions(archive.versionName, current.versionName);
                if ((currentOrder != null ? currentOrder : 0) > 0
                        && (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P ? archive.getLongVersionCode() >= current.getLongVersionCode() : archive.versionCode >= current.versionCode)) {
                    return;
                }
            }
        }
        throw new VersionMismatchException("安装包与当前应用或后台版本不匹配，请稍后重试。");
    }

    /**
     * Returns null if either string is unparsable. The shorter list is padded with zeros, so "1.2"
     * equals "1.2.0", and "1.10" against "1.9" returns 1 from the second part.
     */
    public static Integer compareVersions(@Nullable String actual, @Nullable String expected) {
        var actualParts = parseVersion(actual);
        var expectedParts = parseVersion(expected);
        if (actualParts == null || expectedParts == null) return null;
        for (var index = 0; index < Math.max(actualParts.size(), expectedParts.size()); index++) {
            var actualPart = index < actualParts.size() ? actualParts.get(index) : BigInteger.ZERO;
            var expectedPart = index < expectedParts.size() ? expectedParts.get(index) : BigInteger.ZERO;
            if (!java.util.Objects.equals(actualPart, expectedPart)) return actualPart.compareTo(expectedPart);
        }
        return 0;
    }

    public static @Nullable ArrayList<BigInteger> parseVersion(@Nullable String value) {
        // Accepts only digit groups joined by single dots, so "", "1..2" and "1.2-beta" give null;
        // BigInteger parts cannot overflow however long they are.
        if (value == null || !Pattern.compile("[0-9]+(\\.[0-9]+)*").matcher(value).matches()) return null;
        var result = new ArrayList<BigInteger>();
        for (var part : value.split("\\.")) {
            result.add(new BigInteger(part));
        }
        return result;
    }
}
