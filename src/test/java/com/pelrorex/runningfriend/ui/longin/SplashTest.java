/*
 * Checks that SplashActivity fetches banner pictures and starts MainActivity exactly once, whether
 * the user skips or the countdown runs out.
 */
package com.pelrorex.runningfriend.ui.longin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.pelrorex.runningfriend.AppTest;
import com.pelrorex.runningfriend.MainActivity;
import com.pelrorex.runningfriend.R;
import com.pelrorex.runningfriend.api.bean.BannerShowInfo;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

public class SplashTest extends AppTest {

    @Test
    public void fetchesPicturesAndOpensMainOnceBySkipOrAfterCountdown() {
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class).setup();
        SplashActivity a = controller.get();
        assertEquals(View.VISIBLE, a.findViewById(R.id.ad_ignore).getVisibility());
        // Skip is tapped before any countdown time has passed.
        a.findViewById(R.id.skip_real).performClick();
        assertEquals(MainActivity.class.getName(), nextStarted(a).getComponent().getClassName());
        assertTrue(a.isFinishing());

        // The banner fetch completes in the background after the skip, so the test polls for the
        // stored URL.
        waitFor(() -> !BannerShowInfo.getShowBannerUrl().isEmpty());
        assertFalse(BannerShowInfo.isGetBannerTime());
        // After destroy, three more seconds of main-looper time must not start MainActivity a
        // second time from the old countdown.
        controller.destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertNull(nextStarted(a));

        SplashActivity b = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // A second screen left alone is expected to open MainActivity on its own within three
        // seconds.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(MainActivity.class.getName(), nextStarted(b).getComponent().getClassName());
        assertTrue(b.isFinishing());
    }
}
