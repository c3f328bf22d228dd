/*
 * Drives the app's AI follow-reading through Driver scripts under Robolectric and checks the text
 * the driver prints. Each run call feeds commands such as channel calls, permission answers,
 * microphone time or waits, then asserts on the calls, replies, messages and events that result.
 * State such as the prepared page, the granted microphone and the running session carries from one
 * run call to the next within a test.
 */
package com.beltatra.qsy_teleprompter;

import static org.hamcrest.CoreMatchers.containsString;
import static org.hamcrest.MatcherAssert.assertThat;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.media.AudioRecord;

import java.io.File;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAudioRecord;

/** AI follow-reading: speech.* on the main channel, the speech channel both ways and the audio channel. */
@RunWith(RobolectricTestRunner.class)
public class SpeechTest {
    private static final String START = "call app speech.start {\"body\":\"今天天气很好\",\"location\":0}";
    /**
     * JUnit 4 makes a new instance for each test method, so each test gets its own Driver.
     */
    private final Driver driver = new Driver();

    @After
    public void close() {
        // Closing after each test keeps one test's session or microphone from reaching the next.
        driver.close();
    }

    @Test
    public void followReadingSendsAudioMovesOnCurrentResultsAndPausesSeeksStops() {
        // capture.prepare opens the page first; without it speech.start is refused, as the second
        // test shows.
        String output = driver.run("call app capture.prepare {\"isBoard\":true}", "grant RECORD_AUDIO", START);
        assertThat(output, containsString("dart qsy.teleprompter/sensevoice recognizer.start {\"session\":\""));
        assertThat(output, containsString("\"text\":\"今天天气很好\",\"revision\":0}"));
        // Audio only flows, and speech.start only succeeds, after both recognizer.start and
        // recognizer.seek are answered.
        output = driver.run("answer recognizer.start null", "answer recognizer.seek null", "mic 200");
        assertThat(output, containsString("message qsy.teleprompter/sensevoice_audio \"2048 bytes\""));
        assertThat(output, containsString("reply speech.start success null"));

        output = driver.run("call sensevoice recognizer.result {\"session\":\"$SESSION\",\"revision\":1,\"location\":2,\"length\":2}");
        assertThat(output, containsString("event {\"type\":\"speech\",\"location\":2,\"length\":2,\"listening\":true,\"status\":\"正在跟读\",\"awaitingManualRecognition\":false}"));
        // A result with an older revision than the one already applied is dropped, so no event is
        // printed.
        output = driver.run("call sensevoice recognizer.result {\"session\":\"$SESSION\",\"revision\":0,\"location\":4,\"length\":1}");
        assertFalse(output, output.contains("event"));

        assertThat(driver.run("call app speech.manualBegin"), containsString("recognizer.pause {\"session\":\""));
        assertThat(driver.run("call app speech.manualEnd {\"location\":3}"), containsString("\"location\":3,\"revision\":"));
        assertThat(driver.run("call app speech.stop"), containsString("dart qsy.teleprompter/sensevoice recognizer.stop {\"session\":\""));
        // After speech.stop, microphone time no longer produces audio messages.
        assertFalse(driver.run("mic 100").contains("message"));

        Matcher path = Pattern.compile("reply recognizer.documentsDirectory success \"(.*)\"")
                .matcher(driver.run("call sensevoice recognizer.documentsDirectory"));
        assertTrue(path.find());
        // The reply must name a directory that really exists.
        assertTrue(new File(path.group(1)).isDirectory());
    }

    @Test
    public void speechNeedsTheOpenPageAndAsksForTheMicrophoneOnce() {
        assertThat(driver.run(START), containsString("reply speech.start error {\"code\":\"native_error\",\"message\":\"请先打开提词页面，再启动 AI 跟读。\"}"));
        String output = driver.run("call app capture.prepare {\"isBoard\":true}", "deny RECORD_AUDIO", START, "deny RECORD_AUDIO", START);
        // The permission request shows up exactly once, even though speech.start runs twice after
        // a denial.
        assertTrue(output, output.indexOf("for 7402") == output.lastIndexOf("for 7402") && output.contains("for 7402"));
        assertFalse(output, output.contains("recognizer.start"));
    }

    @Test
    public void errorsGoToTheWaitingCallOrAsAStateEvent() {
        driver.run("call app capture.prepare {\"isBoard\":true}", "grant RECORD_AUDIO", START, "answer recognizer.start null");
        // The error arrives while speech.start is still waiting, so it becomes that call's error
        // reply and the recognizer is stopped.
        String output = driver.run("call sensevoice recognizer.error {\"session\":\"$SESSION\",\"revision\":1,\"message\":\"模型加载失败\"}");
        assertThat(output, containsString("reply speech.start error {\"code\":\"speech_error\",\"message\":\"模型加载失败\"}"));
        assertThat(output, containsString("recognizer.stop"));

        driver.run(START, "answer recognizer.start null", "answer recognizer.seek null", "mic 100");
        // Once speech.start has been answered, the same kind of error can only be reported as a
        // state event.
        output = driver.run("call sensevoice recognizer.error {\"session\":\"$SESSION\",\"revision\":1,\"message\":\"识别中断\"}");
        assertThat(output, containsString("event {\"type\":\"state\",\"error\":\"识别中断\"}"));

        // The microphone fails: its error ends the session and answers the waiting call.
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInShortArray(short[] audioData, int offsetInShorts, int sizeInShorts, boolean isBlocking) {
                // Every read fails with ERROR_INVALID_OPERATION, which is -3, the code in the
                // expected message.
                return AudioRecord.ERROR_INVALID_OPERATION;
            }
        });
        // No seek answer or mic command is given; the wait lets the failing read end the session
        // while speech.start is still pending.
        output = driver.run(START, "answer recognizer.start null", "wait 300");
        assertThat(output, containsString("reply speech.start error {\"code\":\"speech_error\",\"message\":\"AudioRecord read failed: -3\"}"));
        assertThat(output, containsString("recognizer.stop"));
    }
}
