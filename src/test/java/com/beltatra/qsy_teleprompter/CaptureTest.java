/*
 * Drives the capture commands through a Driver with declared cameras and granted or denied
 * permissions. It checks the replies, the state events and the camera session left on the main
 * activity. The first test walks through prepare, mirror, flip, refresh, a failing record, beauty
 * levels and close. The second covers board mode and refused permissions, and the third a flip
 * with only one camera. JUnit makes a new instance, and so a new Driver, for each test, and the
 * driver is closed afterwards.
 */
package com.beltatra.qsy_teleprompter;

import static org.hamcrest.CoreMatchers.containsString;
import static org.hamcrest.MatcherAssert.assertThat;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** capture.*: the camera preview through the beauty renderer, its state events and commands. */
@RunWith(RobolectricTestRunner.class)
public class CaptureTest {
    private final Driver driver = new Driver();

    @After
    public void close() {
        driver.close();
    }

    @Test
    public void previewStreamsAndFollowsEachCommand() {
        // Declares a back camera as id 0 and a front one as id 1. The 1500 ms wait lets the
        // preview open before the output is read.
        String output = driver.run("camera 0 back", "camera 1 front", "grant CAMERA RECORD_AUDIO",
                "call app capture.prepare {}", "wait 1500");
        // The reply comes before the preview is up, so ready is still false, and every beauty
        // level starts at 0.
        assertThat(output, containsString("reply capture.prepare success {\"ready\":false,\"busy\":false,\"recording\":false,\"mirrored\":false,"
                + "\"beauty\":{\"smoothing\":0.0,\"\":0.0,\"slimFace\":0.0,\"slimNose\":0.0,\"lipstick\":0.0,\"blush\":0.0},\"faceTracking\":true}"));
        // The first state event carries the texture id and the 720x1280 size while not ready; a
        // later event turns ready true.
        assertThat(output, containsString("event {\"type\":\"state\",\"textureId\":0,\"width\":720,\"height\":1280,\"ready\":false}"));
        assertThat(output, containsString("event {\"type\":\"state\",\"ready\":true}"));
        // The front camera is preferred; flip takes the other one.
        assertEquals("1", driver.main().cameraSession.cameraId);

        output = driver.run("call app capture.mirror", "wait 500", "call app capture.flip", "wait 1500", "call app capture.refresh", "wait 500");
        assertThat(output, containsString("event {\"type\":\"state\",\"mirrored\":true}"));
        // After flip the back camera, id 0, is open.
        assertEquals("0", driver.main().cameraSession.cameraId);
        // refresh reports the whole state at once; mirrored stays true across the flip.
        assertThat(output, containsString("event {\"type\":\"state\",\"ready\":true,\"recording\":false,\"busy\":false,\"mirrored\":true,"
                + "\"textureId\":0,\"width\":720,\"height\":1280}"));

        // The blank temp-file prefix of the tree makes every recording fail at its start.
        output = driver.run("call app capture.record", "wait 1500", "call app capture.review", "wait 500");
        // record first marks the session busy. The failure then clears recording and busy and
        // reports the exception text.
        assertThat(output, containsString("event {\"type\":\"state\",\"busy\":true}"));
        assertThat(output, containsString("event {\"type\":\"state\",\"recording\":false,\"busy\":false,\"error\":\"Prefix string \\\"\\\" too short: length must be at least 3\"}"));
        // Because no recording was made, review starts no activity.
        assertFalse(output, output.contains("started activity"));

        // Levels are kept between 0 and 1 and come back with the next prepare.
        output = driver.run("call app capture.beauty {\"smoothing\":0.5,\"slimFace\":3}", "wait 500", "call app capture.close",
                "call app capture.prepare {}", "wait 1500", "call app capture.close", "wait 500");
        assertThat(output, containsString("reply capture.close success null"));
        // smoothing 0.5 is kept while slimFace 3 is clamped to 1.0; the keys left unset stay at
        // 0.0 after the second prepare.
        assertThat(output, containsString("\"beauty\":{\"smoothing\":0.5,\"\":0.0,\"slimFace\":1.0,"));
        // The second prepare reports a new texture, id 1.
        assertThat(output, containsString("event {\"type\":\"state\",\"textureId\":1,"));
        // close leaves the main activity with no camera session.
        assertEquals(null, driver.main().cameraSession);
    }

    @Test
    public void permissionsAndTheBoardDecideWhatPrepareOpens() {
        // With isBoard, prepare replies at once with degrees and opens no camera, even though no
        // permission was granted.
        String output = driver.run("camera 0 back", "call app capture.prepare {\"isBoard\":true}");
        assertThat(output, containsString("reply capture.prepare success {\"ready\":false,\"recording\":false,\"busy\":false,\"degrees\":0}"));
        assertEquals(null, driver.main().cameraSession);

        // A refused camera still answers the waiting call, and no preview starts.
        output = driver.run("call app capture.prepare {}", "deny CAMERA RECORD_AUDIO", "wait 500");
        assertThat(output, containsString("reply capture.prepare success {\"ready\":false,"));
        // No textureId anywhere means no preview state event was sent.
        assertFalse(output, output.contains("textureId"));

        // Camera granted but microphone refused: the preview becomes ready, yet record fails with
        // native_error and the microphone message.
        output = driver.run("call app capture.prepare {}", "grant CAMERA", "deny RECORD_AUDIO", "wait 1500", "call app capture.record");
        assertThat(output, containsString("event {\"type\":\"state\",\"ready\":true}"));
        assertThat(output, containsString("reply capture.record error {\"code\":\"native_error\",\"message\":\"请在系统设置中允许麦克风，以录制有声视频。\"}"));
    }

    @Test
    public void flipWithOneCameraReportsItHasNoOther() {
        // Only a back camera is declared, so flip has nothing to switch to.
        String output = driver.run("camera 0 back", "grant CAMERA RECORD_AUDIO", "call app capture.prepare {}", "wait 1500",
                "call app capture.flip", "wait 500");
        // flip still replies success, but reports the missing camera as an error in a state event.
        assertThat(output, containsString("reply capture.flip success null"));
        assertThat(output, containsString("event {\"type\":\"state\",\"error\":\"此设备没有可切换的摄像头。\"}"));
    }
}
