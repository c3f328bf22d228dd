/*
 * Checks media.pickText from picking to reply. The call opens the document picker for images and
 * videos, and "result 7405 ok" with a test resource's path answers it. An image's text comes back
 * with a_type 3. A video's audio is written out as WAV, whose path goes to Dart's
 * recognizer.transcribeFile, and the Dart answer becomes the reply with a_type 2. Empty results
 * give media_text errors, and only one media task may be pending at once.
 */
package com.beltatra.qsy_teleprompter;

import static org.hamcrest.CoreMatchers.containsString;
import static org.hamcrest.MatcherAssert.assertThat;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.file.Files;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** media.pickText: a picked image gives its text by OCR, a picked video its speech from the Dart side. */
@RunWith(RobolectricTestRunner.class)
public class MediaTextTest {
    private final Driver driver = new Driver();

    @After
    public void close() {
        driver.close();
    }

    private static String media(String name) throws Exception {
        // Resolves a file under the test resources' media folder to a file system path. A missing
        // resource fails the test.
        return new File(MediaTextTest.class.getResource("/media/" + name).toURI()).getPath();
    }

    @Test
    public void pickedImageAnswersItsTextOrTheNoTextError() throws Exception {
        String output = driver.run("call app media.pickText", "result 7405 ok " + media("text.png"));
        assertThat(output, containsString("started activity android.intent.action.OPEN_DOCUMENT {\"android.intent.extra.MIME_TYPES\":[\"image/*\",\"video/*\"]} for 7405"));
        // The two lines of text in the image come back joined by a newline.
        assertThat(output, containsString("reply media.pickText success {\"text\":\"今天天气很好\\nHello World\",\"a_type\":3}"));

        output = driver.run("call app media.pickText", "result 7405 ok " + media("blank.png"));
        // An image without text gives the media_text error, not an empty text.
        assertThat(output, containsString("reply media.pickText error {\"code\":\"media_text\",\"message\":\"没有识别到文字，请选择文字清晰的图片。\"}"));
    }

    @Test
    public void pickedVideoIsTranscribedFromA16kMonoWav() throws Exception {
        String output = driver.run("call app media.pickText", "result 7405 ok " + media("clip.mp4"));
        // The group captures the JSON arguments from the opening brace to the last closing brace
        // on the line.
        Matcher call = Pattern.compile("dart qsy.teleprompter/sensevoice recognizer.transcribeFile (\\{.*})").matcher(output);
        assertTrue(output, call.find());
        Map arguments = (Map) Driver.parse(call.group(1));
        // The path argument names the WAV file. Its header is read little-endian, as RIFF stores
        // it.
        ByteBuffer wav = ByteBuffer.wrap(Files.readAllBytes(new File((String) arguments.get("path")).toPath())).order(ByteOrder.LITTLE_ENDIAN);
        // Offset 22 is the channel count (mono), and offset 24 is the sample rate.
        assertEquals(1, wav.getShort(22));
        assertEquals(16000, wav.getInt(24));
        // Half a second of audio at 16 kHz, 16 bits.
        assertEquals(16000, wav.getInt(40));
        assertThat(driver.run("answer recognizer.transcribeFile \"今天天气很好\""), containsString("reply media.pickText success {\"text\":\"今天天气很好\",\"a_type\":2}"));

        // An answer of only a space counts as no speech.
        output = driver.run("call app media.pickText", "result 7405 ok " + media("clip.mp4"), "answer recognizer.transcribeFile \" \"");
        assertThat(output, containsString("reply media.pickText error {\"code\":\"media_text\",\"message\":\"未识别到语音，请选择人声清晰的视频。\"}"));
    }

    @Test
    public void oneMediaTaskAtATimeAndACancelledPickerAnswers() {
        // The second call comes while the picker from the first is still open and is refused.
        String output = driver.run("call app media.pickText", "call app media.pickText");
        assertThat(output, containsString("reply media.pickText error {\"code\":\"native_error\",\"message\":\"请等待当前媒体任务完成\"}"));
        // Cancelling the picker answers the first call with success null, not an error.
        assertThat(driver.run("result 7405 cancel"), containsString("reply media.pickText success null"));
    }
}
