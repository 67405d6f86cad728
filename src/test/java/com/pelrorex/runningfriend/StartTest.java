/*
 * Walks the app's launch chain from a fresh install. It starts the activity named by the launcher
 * intent and lets its main-thread timers run. It then follows whatever intent that screen started,
 * stopping when a screen starts none.
 */
package com.pelrorex.runningfriend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * The start: launches the app as the launcher does and prints each screen that it reaches in turn.
 * Run it with: mvn -B test -Dtest=StartTest
 */
public class StartTest extends AppTest {

    @Test
    public void freshInstallReachesLogin() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        List<String> screens = new ArrayList<>();
        while (intent != null) {
            Activity screen = Robolectric.buildActivity(
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
            screens.add(screen.getClass().getSimpleName());
            System.out.println("screen: " + screen.getClass().getSimpleName());
            // Three seconds of main-looper time lets delayed hand-offs fire; a screen that waits
            // longer would end the chain early and fail the list check.
            ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
            intent = nextStarted(screen);
            // Any screen that starts the next one must also be finishing itself.
            assertTrue(intent == null || screen.isFinishing());
        }
        assertEquals(Arrays.asList("FirstActivity", "WelcomeActivity", "LonginActivit"), screens);
    }
}
