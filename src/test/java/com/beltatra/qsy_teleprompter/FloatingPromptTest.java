package com.beltatra.qsy_teleprompter;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.Choreographer;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSettings;

import unnamed.*;

@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
public final class FloatingPromptTest {
    @Test
    public void dbg() throws Exception {
        Driver d = new Driver();
        ShadowSettings.setCanDrawOverlays(true);
        ScrollController c = new ScrollController(d.main(), "今天我们来聊一聊提词器的用法。".repeat(30), new ScrollState(false, 60, false), null, null, null);
        for (int i = 0; i < 5; i++) shadowOf(Looper.getMainLooper()).idleFor(10, TimeUnit.MILLISECONDS);
        System.out.println("lines " + c.text.getLineCount() + " w " + c.view.getWidth() + " tw " + c.text.getWidth() + " lh " + c.text.getLineHeight() + " layoutReq " + c.view.isLayoutRequested() + " lp " + c.view.getLayoutParams()); System.out.println("density " + c.density + " limit " + c.scrollLimit() + " h " + c.text.getHeight() + " " + c.content.getHeight());
        Choreographer.getInstance().postFrameCallback(t -> System.out.println("frame " + t + " uptime " + SystemClock.uptimeMillis()));
        c.setScrolling(true);
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(10, TimeUnit.MILLISECONDS);
            System.out.println("scroll " + c.content.getScrollY() + " uptime " + SystemClock.uptimeMillis() + " nano " + System.nanoTime());
        }
    }
}
