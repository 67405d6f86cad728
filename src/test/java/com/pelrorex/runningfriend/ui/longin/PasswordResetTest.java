/*
 * Covers the forgotten-password path. The login screen's link opens phone entry, which passes the
 * phone on to ResetPwdActivity. That screen runs a code countdown and, on submit, changes the
 * password and returns to login. The second test swaps RxJava's computation scheduler for a
 * TestScheduler so the countdown's time is advanced by hand.
 */
package com.pelrorex.runningfriend.ui.longin;

import android.content.Intent;
import android.widget.Button;
import android.widget.EditText;

import com.pelrorex.runningfriend.AppTest;
import com.pelrorex.runningfriend.R;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class PasswordResetTest extends AppTest {

    @After
    public void resetSchedulers() {
        // Undoes the scheduler swap so later tests run on the real schedulers again.
        RxJavaPlugins.reset();
    }

    @Test
    public void forgotPasswordOpensResetWithThePhone() {
        LoginTest.register("13800000003", "secret3");
        LonginActivit login = Robolectric.buildActivity(LonginActivit.class).setup().get();
        login.findViewById(R.id.text_fog_password).performClick();
        // The intent the login screen started builds the next screen, so any extras it carries
        // reach RetrievePwdActivity.
        RetrievePwdActivity a = Robolectric.buildActivity(RetrievePwdActivity.class, nextStarted(login)).setup().get();
        ((EditText) a.findViewById(R.id.clear_findd_phone)).setText("13800000003");
        a.findViewById(R.id.sumbit_next).performClick();
        waitFor(() -> shadowOf(a).peekNextStartedActivity() != null);
        Intent next = nextStarted(a);
        assertEquals(ResetPwdActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("13800000003", next.getStringExtra("phone"));
    }

    @Test
    public void codeCountsDownThenResetChangesPasswordAndReturnsToLogin() {
        TestScheduler clock = new TestScheduler();
        // The handler must be in place before the code button is tapped, or the countdown would
        // run on the real scheduler.
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
        LoginTest.register("13800000004", "secret4");
        ResetPwdActivity a = Robolectric.buildActivity(ResetPwdActivity.class,
                new Intent().putExtra("phone", "13800000004")).setup().get();
        Button code = a.findViewById(R.id.button_code);
        code.performClick();
        assertFalse(code.isEnabled());
        assertEquals("60  S", code.getText().toString());
        // One second past the 60 shown lets the countdown complete, and idling the looper then
        // delivers the resulting updates on the main thread.
        clock.advanceTimeBy(61, TimeUnit.SECONDS);
        ShadowLooper.idleMainLooper();
        assertTrue(code.isEnabled());
        assertEquals("重新获取", code.getText().toString());

        ((EditText) a.findViewById(R.id.pwd_input)).setText("newpass");
        ((EditText) a.findViewById(R.id.pwd_input_again)).setText("newpass");
        a.findViewById(R.id.sumbit_reset).performClick();
        waitFor(a::isFinishing);
        assertEquals(LonginActivit.class.getName(), nextStarted(a).getComponent().getClassName());
        // A login with the new password shows the server stored the change.
        assertEquals(200, LoginTest.api().pyLogin("k", "1-22", "13800000004", "newpass").blockingFirst().getCode());
    }
}
