package com.beltatra.qsy_teleprompter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSettings;

import unnamed.*;

@RunWith(RobolectricTestRunner.class)
public final class FloatingPromptTest {
    @Test
    public void dbg() throws Exception {
        System.setProperty("robolectric.createActivityContexts", "true"); Driver d = new Driver();
        ShadowSettings.setCanDrawOverlays(true);
        try {
            new ScrollController(d.main(), "abc", new ScrollState(false, 40, false), null, null, null);
        } catch (Throwable t) { t.printStackTrace(System.out); }
        System.out.println("views " + ((org.robolectric.shadows.ShadowWindowManagerImpl) org.robolectric.shadow.api.Shadow.extract(d.main().getSystemService(android.view.WindowManager.class))).getViews());
    }
}
