/*
 * Tests the update flow through a Driver. Setup builds three manifest-only APKs with aapt into a
 * temporary folder and has the driver serve that folder. Each test calls app update.install with a
 * URL and an expected version, then reads the driver's recorded output. One test follows a
 * matching APK through the install-permission settings screen, a recreation and the installer. The
 * other loops over mismatching and missing files and expects a failure text and no installer.
 */
package com.beltatra.qsy_teleprompter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** AppUpdateActivity: real APKs, built with aapt, served over HTTP on the loopback. */
@RunWith(RobolectricTestRunner.class)
public final class AppUpdateTest {
    @Rule
    public final TemporaryFolder folder = new TemporaryFolder();
    private Driver driver;

    /** An APK holding only a manifest, as aapt makes it. */
    private void apk(String name, String packageName, String versionName, int versionCode) throws Exception {
        File dir = folder.newFolder();
        File manifest = new File(dir, "AndroidManifest.xml");
        // Only package, versionCode and versionName vary; the application element is empty.
        Files.writeString(manifest.toPath(), "<manifest xmlns:android=\"http://schemas.android.com/apk/res/android\" package=\"" + packageName
                + "\" android:versionCode=\"" + versionCode + "\" android:versionName=\"" + versionName + "\"><application /></manifest>");
        // -I links against framework-res so android: attributes resolve. -f overwrites, and -F
        // writes the APK into the folder root, which setup serves.
        Process aapt = new ProcessBuilder("aapt", "package", "-f", "-M", manifest.getPath(), "-I", "/usr/share/android-framework-res/framework-res.apk",
                "-F", new File(folder.getRoot(), name).getPath()).inheritIO().start();
        // A nonzero aapt exit fails setup before the test body runs.
        assertEquals(0, aapt.waitFor());
    }

    @Before
    public void serve() throws Exception {
        // new.apk matches the requested version 1.2. old.apk has an older name but a higher code
        // (3), and other.apk has another package; both are rejected in the second test.
        apk("new.apk", "com.beltatra.qsy_teleprompter", "1.2.0", 1);
        apk("old.apk", "com.beltatra.qsy_teleprompter", "0.9.0", 3);
        apk("other.apk", "com.other.app", "2.0.0", 3);
        driver = new Driver();
        driver.run("serve " + folder.getRoot());
    }

    @After
    public void stop() {
        driver.close();
    }

    /** Lets threads run until the output shows text, for at most 10 s. */
    private String await(String text) {
        // 100 waits of 100 ms make the 10 s limit. Output is checked before each wait, so text
        // already present costs no wait.
        for (int i = 0; i < 100 && !driver.output().contains(text); i++) {
            driver.run("wait 100");
        }
        // The assertion message is the whole output, so a timeout shows what did appear.
        assertTrue(driver.output(), driver.output().contains(text));
        return driver.output();
    }

    private AppUpdateActivity update() {
        // Assumes the update screen is the top activity; any other activity fails the cast.
        return (AppUpdateActivity) driver.top();
    }

    @Test
    public void newerApkAsksToAllowInstallsThenStartsTheInstaller() {
        // With the install permission denied, the activity must first open the unknown-sources
        // settings as request 1.
        driver.run("deny REQUEST_INSTALL_PACKAGES", "call app update.install {\"url\":\"$SERVE/new.apk\",\"version\":\"1.2\"}");
        await("started activity android.settings.MANAGE_UNKNOWN_APP_SOURCES package:com.beltatra.qsy_teleprompter for 1");
        String file = update().archiveFile.getName();
        // A recreation keeps the downloaded file and does not download again.
        driver.run("recreate");
        assertEquals(file, update().archiveFile.getName());
        assertTrue(update().archiveFile.isFile());
        // Granting and returning result 1 must start the installer on a content URI of the
        // downloaded file, asking for a result, as request 2.
        String out = driver.effects("grant REQUEST_INSTALL_PACKAGES", "result 1 ok");
        assertEquals("started activity android.intent.action.INSTALL_PACKAGE content://com.beltatra.qsy_teleprompter.updates/updates/" + file
                + " {\"android.intent.extra.RETURN_RESULT\":true} for 2\n", out);
        // Counts occurrences by splitting: one occurrence leaves two parts, so 2 − 1 = 1 download
        // despite the recreation.
        assertEquals(1, driver.output().split("served /new.apk 200").length - 1);
        // The installer's result for request 2 finishes the activity.
        assertEquals("finished AppUpdateActivity\n", driver.effects("result 2 ok"));
    }

    @Test
    public void rejectedApksShowTheirFailureAndStartNoInstaller() {
        // Each case gives the file, the requested version and the expected end of the status text.
        // old.apk and other.apk at 1.0, and new.apk at 1.3, end with the same mismatch message;
        // the missing file ends with its path.
        String[][] cases = {
                {"old.apk", "1.0", "安装包与当前应用或后台版本不匹配，请稍后重试。"},
                {"other.apk", "1.0", "安装包与当前应用或后台版本不匹配，请稍后重试。"},
                {"new.apk", "1.3", "安装包与当前应用或后台版本不匹配，请稍后重试。"},
                {"missing.apk", "1.0", "/missing.apk"}};
        for (String[] each : cases) {
            // The permission is granted first, so any failure comes from the download or the
            // check, not the settings detour.
            driver.run("grant REQUEST_INSTALL_PACKAGES", "call app update.install {\"url\":\"$SERVE/" + each[0] + "\",\"version\":\"" + each[1] + "\"}");
            await("served /" + each[0]);
            // Waits up to another 10 s for failureMessage, because serving the file does not mean
            // the check has finished.
            for (int i = 0; i < 100 && update().failureMessage == null; i++) {
                driver.run("wait 100");
            }
            assertTrue(update().statusView.getText().toString(), update().statusView.getText().toString().endsWith(each[2]));
            // The close button must finish the activity before the next case starts a new one.
            assertEquals("finished AppUpdateActivity\n", driver.effects("click 关闭"));
        }
        // Across all cases, no installer intent may have been started.
        assertFalse(driver.output(), driver.output().contains("started activity android.intent.action.INSTALL_PACKAGE"));
    }
}
