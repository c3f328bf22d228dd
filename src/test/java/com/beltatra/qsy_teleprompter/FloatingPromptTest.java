/*
 * Drives the floating prompt through text commands given to a Driver and compares the app
 * channel's replies and the recorded effects, such as started activities and services,
 * notifications and the overlay being shown or removed. Each command string runs in order, because
 * grants, denials and activity results answer calls that are already waiting. The main looper is
 * advanced by hand so that frames pass and the overlay's scroll offset can be read. The driver is
 * closed after every test.
 */
package com.beltatra.qsy_teleprompter;

import static org.hamcrest.CoreMatchers.containsString;
import static org.hamcrest.MatcherAssert.assertThat;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The floating prompt: prompt.floating, prompt.stopFloating, FloatingPromptService and the overlay. */
@RunWith(RobolectricTestRunner.class)
public final class FloatingPromptTest {
    /**
     * The sentence is repeated thirty times. The same text is the overlay's shown content and the
     * target of each "click" command.
     */
    private static final String BODY = "今天我们来聊一聊提词器的用法。".repeat(30);
    /**
     * The expected record of a successful open: the foreground notification with its title, its
     * text and its one action, followed by the overlay showing the body.
     */
    private static final String OPENED = "service FloatingPromptService foreground {\"title\":\"悬浮提词\",\"text\":\"悬浮台本已打开\",\"actions\":[\"关闭悬浮窗\"]}\n"
            + "overlay shown [\"" + BODY + "\"]\n";
    private static final String CLOSED = "service FloatingPromptService stopped\noverlay removed\n";
    private final Driver driver = new Driver();

    @After
    public void close() {
        driver.close();
    }

    /**
     * The body is put between quotes as it is, so it must not hold characters that JSON would need
     * escaped. The settings must already be JSON object text.
     */
    private static String floating(String body, String settings) {
        return "call app prompt.floating {\"body\":\"" + body + "\",\"settings\":" + settings + "}";
    }

    /** Lets a second of frames pass (a frame at a time) and returns how far the overlay has scrolled. */
    private int scrolledAfterASecond() {
        // One hundred steps of 10 ms make one second. Each step runs whatever the main looper has
        // due by then.
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(10, TimeUnit.MILLISECONDS);
        }
        return driver.main().overlayManager.overlay.content.getScrollY();
    }

    @Test
    public void floatingPromptAsksForTheOverlayShowsScrollsOnTapsAndCloses() {
        // An empty body is refused with native_error before any overlay permission is asked for.
        assertEquals("reply prompt.floating error {\"code\":\"native_error\",\"message\":\"台本内容为空，请先填写台词。\"}\n",
                driver.effects(floating("", "{}")));
        // Without the overlay permission, the call opens the system's overlay permission screen
        // for this package, tagged 7405, and keeps waiting.
        assertThat(driver.run(floating(BODY, "{}")), containsString("started activity android.settings.action.MANAGE_OVERLAY_PERMISSION package:com.beltatra.qsy_teleprompter for 7405"));
        // The screen's result is "cancel" here and again below. The outcome depends only on
        // whether the permission is held when the result arrives: denied gives floating_error,
        // granted gives success.
        assertEquals("reply prompt.floating error {\"code\":\"floating_error\",\"message\":\"请在系统设置中允许「提词 Flutter」显示在其他应用上层，再打开悬浮台本。\"}\n",
                driver.effects("deny SYSTEM_ALERT_WINDOW", "result 7405 cancel"));

        // The speed setting of 60 is the speed checked after the tap below.
        driver.run(floating(BODY, "{\"speed\":60}"));
        String opened = driver.effects("grant SYSTEM_ALERT_WINDOW", "result 7405 cancel");
        assertThat(opened, containsString("reply prompt.floating success null\n"));
        assertThat(opened, containsString(OPENED));

        // A tap starts the scroll at the settings' speed (60 dp/s here, at density 1), the next one stops it.
        assertEquals(0, scrolledAfterASecond());
        // The first tap starts the scroll. Before it, a second of frames left the offset at 0.
        driver.run("click " + BODY);
        int scrolled = scrolledAfterASecond();
        // 60 dp/s at density 1 is 60 px in one second. The range of 55 to 65 leaves room for frame
        // timing.
        assertTrue(String.valueOf(scrolled), scrolled >= 55 && scrolled <= 65);
        driver.run("click " + BODY);
        // After the second tap, a further second adds nothing, so the offset is unchanged.
        assertEquals(scrolled, scrolledAfterASecond());

        // The notification's close action stops the service and removes the overlay.
        assertThat(driver.effects("action 关闭悬浮窗"), containsString(CLOSED));
        // The permission is still granted, so a new call is answered at once and the service is
        // started without the settings screen.
        assertThat(driver.effects(floating(BODY, "{}")), containsString("reply prompt.floating success null\n" + "started service .FloatingPromptService\n"));
        // stopFloating replies first, then the close is recorded.
        assertEquals("reply prompt.stopFloating success null\n" + CLOSED, driver.effects("call app prompt.stopFloating"));

        // While capture is prepared as a board, opening the floating prompt is refused. The regex
        // strips event lines and capture replies so that only the floating reply is compared.
        assertEquals("reply prompt.floating error {\"code\":\"native_error\",\"message\":\"请先退出拍摄或词板，再打开悬浮台本。\"}\n",
                driver.effects("call app capture.prepare {\"isBoard\":true}", floating(BODY, "{}")).replaceAll("(?m)^(event|reply capture).*\n", ""));
    }

    @Test
    public void aiFollowReadingAnswersOnceTheSpeechSessionStarts() {
        // The overlay permission is granted beforehand, so the aiFollow call goes on to ask for
        // the microphone.
        driver.run("grant SYSTEM_ALERT_WINDOW", floating("今天天气很好", "{\"aiFollow\":true}"));
        // Without the microphone the call fails with the tree's blank text.
        assertThat(driver.run("deny RECORD_AUDIO"), containsString("reply prompt.floating error {\"code\":\"floating_error\",\"message\":\"\"}"));

        driver.run(floating("今天天气很好", "{\"aiFollow\":true}"));
        // Granting the microphone starts a recognizer session on the Dart side and shows the "AI
        // 跟读已开启" text. The floating call is still unanswered at this point.
        String started = driver.run("grant RECORD_AUDIO");
        assertThat(started, containsString("dart qsy.teleprompter/sensevoice recognizer.start {\"session\":\""));
        assertThat(started, containsString("\"AI 跟读已开启\""));
        assertFalse(started, started.contains("reply prompt.floating"));
        // The floating call is answered with success only after these three steps.
        assertThat(driver.run("answer recognizer.start null", "answer recognizer.seek null", "mic 200"), containsString("reply prompt.floating success null"));
        // Closing from the notification also stops the recognizer.
        assertThat(driver.effects("action 关闭悬浮窗"), containsString("recognizer.stop"));

        // prompt.stopFloating also answers a floating call still waiting for its speech session.
        driver.run(floating("今天天气很好", "{\"aiFollow\":true}"));
        // The waiting floating call is answered before stopFloating's own reply.
        assertThat(driver.effects("call app prompt.stopFloating"), containsString("reply prompt.floating success null\nreply prompt.stopFloating success null\n"));
    }

    @Test
    public void aLockedOverlayIgnoresTapsAndItsCloseControlStopsIt() {
        // With locked set, the tap on the body is ignored, so no scroll starts.
        driver.run("grant SYSTEM_ALERT_WINDOW", floating(BODY, "{\"locked\":true}"), "click " + BODY);
        assertEquals(0, scrolledAfterASecond());
        // The overlay view's second child is clicked directly. Per the test's name, this is the
        // close control.
        driver.main().overlayManager.overlay.view.getChildAt(1).performClick();
        assertEquals(CLOSED, driver.effects("wait 0"));
    }
}
