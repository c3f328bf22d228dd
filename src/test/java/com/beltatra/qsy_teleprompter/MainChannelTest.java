/*
 * Calls methods on the main channel through MainActivity and compares exact replies and effects.
 * It covers the keep-screen-on flag, orientation reads and events, opening external and payment
 * links, update install, string storage kept apart by prefix, fixed answers to unsupported or
 * unknown methods, and the events channel holding events until Dart listens.
 */
package com.beltatra.qsy_teleprompter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.WindowManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.Messenger;

/** The main channel's direct methods, through MainActivity as the app joins them. */
@RunWith(RobolectricTestRunner.class)
public final class MainChannelTest {
    private final Driver driver = new Driver();

    private boolean keepsScreenOn() {
        // Reads the activity window's flags and tests the keep-screen-on bit.
        return (driver.main().getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0;
    }

    @Test
    public void screenSetAwakeSetsAndClearsKeepScreenOn() {
        driver.run("call app screen.setAwake {\"enabled\":true}");
        assertTrue(keepsScreenOn());
        // Disabling replies with null and clears the bit that the first call set.
        assertEquals("reply screen.setAwake success null\n", driver.effects("call app screen.setAwake {\"enabled\":false}"));
        assertTrue(!keepsScreenOn());
    }

    /**
     * Turning to 90 before anything is prepared leaves the read at 0. After capture.prepare the
     * first event carries 0. Then 280 gives 270, and 300 also gives 270, so only one event is sent
     * for the two turns, and capture.orientation answers 270.
     */
    @Test
    public void orientationIsAnsweredInDegreesAndChangesAreSent() {
        // The device's turns are followed once the board or the camera is prepared.
        assertEquals("reply prompt.orientation.read success 0\n"
                        + "event {\"type\":\"orientation\",\"degrees\":0}\n"
                        + "reply capture.prepare success {\"ready\":false,\"recording\":false,\"busy\":false,\"degrees\":0}\n"
                        + "event {\"type\":\"orientation\",\"degrees\":270}\n"
                        + "reply capture.orientation success 270\n",
                driver.effects("orientation 90", "call app prompt.orientation.read", "call app capture.prepare {\"isBoard\":true}",
                        "orientation 280", "orientation 300", "call app capture.orientation"));
    }

    @Test
    public void externalOpenTakesOnlyListedSchemes() {
        // The ftp link is refused. The scheme check ignores case, so "HTTPS" opens a VIEW intent
        // and "App-Settings:" opens this package's app details settings just as "app-settings:"
        // does.
        assertEquals("reply external.open error {\"code\":\"native_error\",\"message\":\"无法打开此链接\"}\n"
                        + "reply external.open success true\n"
                        + "started activity android.intent.action.VIEW HTTPS://example.com\n"
                        + "reply external.open success true\n"
                        + "started activity android.settings.APPLICATION_DETAILS_SETTINGS package:com.beltatra.qsy_teleprompter\n"
                        + "reply external.open success true\n"
                        + "started activity android.settings.APPLICATION_DETAILS_SETTINGS package:com.beltatra.qsy_teleprompter\n",
                driver.effects("call app external.open {\"url\":\"ftp://x\"}",
                        "call app external.open {\"url\":\"HTTPS://example.com\"}", "call app external.open {\"url\":\"app-settings:\"}",
                        "call app external.open {\"url\":\"App-Settings:\"}"));
    }

    @Test
    public void alipayOpensOnlyTheStartAppLink() {
        // An https link is refused with its own message. Only the alipays startapp link is opened
        // as a VIEW intent.
        assertEquals("reply payment.openAlipay error {\"code\":\"native_error\",\"message\":\"支付宝链接无效\"}\n"
                        + "reply payment.openAlipay success true\n"
                        + "started activity android.intent.action.VIEW alipays://platformapi/startapp?appId=1\n",
                driver.effects("call app payment.openAlipay {\"url\":\"https://x\"}",
                        "call app payment.openAlipay {\"url\":\"alipays://platformapi/startapp?appId=1\"}"));
    }

    @Test
    public void updateInstallNeedsUrlAndVersion() {
        // A url without a version fails with the general message.
        assertEquals("reply update.install error {\"code\":\"native_error\",\"message\":\"操作失败，请重试\"}\n",
                driver.effects("call app update.install {\"url\":\"http://localhost/a.apk\"}"));
        String out = driver.effects("call app update.install {\"url\":\"http://localhost/a.apk\",\"version\":\"2.0\"}");
        // startsWith is used because more output may follow the started activity. Both url and
        // version reach AppUpdateActivity as extras.
        assertTrue(out, out.startsWith("reply update.install success null\n"
                + "started activity .AppUpdateActivity {\"url\":\"http://localhost/a.apk\",\"version\":\"2.0\"}\n"));
    }

    @Test
    public void storageSecureAndSettingsKeepStringsPerPrefix() {
        // The value written under "speed" in settings reads back as "42" but is null under
        // storage, so each prefix keeps its own keys. Delete makes the read null. settings.list is
        // not implemented. storage.write without a value fails.
        assertEquals("reply settings.write success null\n"
                        + "reply settings.read success \"42\"\n"
                        + "reply storage.read success null\n"
                        + "reply settings.delete success null\n"
                        + "reply settings.read success null\n"
                        + "reply settings.list notImplemented\n"
                        + "reply storage.write error {\"code\":\"native_error\",\"message\":\"操作失败，请重试\"}\n",
                driver.effects("call app settings.write {\"key\":\"speed\",\"value\":\"42\"}", "call app settings.read {\"key\":\"speed\"}",
                        "call app storage.read {\"key\":\"speed\"}",
                        "call app settings.delete {\"key\":\"speed\"}", "call app settings.read {\"key\":\"speed\"}",
                        "call app settings.list", "call app storage.write {\"key\":\"k\"}"));
    }

    @Test
    public void fixedAnswersAndUnknownMethods() {
        // prompt.open and media.saveVideo answer unsupported_platform. media.cancel and
        // capture.clearError succeed with null. An unknown method gets notImplemented.
        String unsupported = "{\"code\":\"unsupported_platform\",\"message\":\"此功能的 Android 原生能力尚未接入，请使用 iOS 版本。\"}";
        assertEquals("reply prompt.open error " + unsupported + "\n"
                        + "reply media.saveVideo error " + unsupported + "\n"
                        + "reply media.cancel success null\n"
                        + "reply capture.clearError success null\n"
                        + "reply made.up notImplemented\n",
                driver.effects("call app prompt.open", "call app media.saveVideo", "call app media.cancel",
                        "call app capture.clearError", "call app made.up"));
    }

    @Test
    public void eventsWaitUntilDartListens() {
        Messenger messenger = driver.main().flutterEngine.messenger;
        // Once Dart has cancelled its listen, the orientation event from capture.prepare is held
        // and only the reply is output.
        messenger.cancelFromDart(MainActivity.EVENTS_CHANNEL, null);
        assertEquals("reply capture.prepare success {\"ready\":false,\"recording\":false,\"busy\":false,\"degrees\":0}\n",
                driver.effects("call app capture.prepare {\"isBoard\":true}"));
        // Listening again sends the held event, which is then the last line of output.
        messenger.listenFromDart(MainActivity.EVENTS_CHANNEL, null);
        assertTrue(driver.output().endsWith("\nevent {\"type\":\"orientation\",\"degrees\":0}\n"));
    }
}
