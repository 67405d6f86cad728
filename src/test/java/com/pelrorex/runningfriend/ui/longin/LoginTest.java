/*
 * Exercises the login screen against the test API server and supplies helpers the other tests
 * share. api builds the service interface from HttpClient. register creates an account through the
 * captcha-then-register calls, reading the sent code back from ApiServer. submit opens a fresh
 * LonginActivit, fills in phone and password and taps the login button.
 */
package com.pelrorex.runningfriend.ui.longin;

import android.content.Intent;
import android.text.InputType;
import android.widget.EditText;
import android.widget.ImageView;

import com.pelrorex.runningfriend.AppTest;
import com.pelrorex.runningfriend.MainActivity;
import com.pelrorex.runningfriend.R;
import com.pelrorex.runningfriend.api.bean.LoginBean;
import com.pelrorex.runningfriend.api.service.GeeRunnerServiceApi;
import com.pelrorex.runningfriend.rxhttp.HttpClient;

import org.junit.Test;
import org.robolectric.Robolectric;

import apiserver.ApiServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class LoginTest extends AppTest {

    /**
     * A new service is built on each call; callers block with blockingFirst for the reply.
     */
    public static GeeRunnerServiceApi api() {
        return HttpClient.getInstance().createService(GeeRunnerServiceApi.class);
    }

    // Makes an account as registration does: a code of type "1", then pyRegister with it.
    public static void register(String phone, String password) {
        api().pySendCaptcha("k", phone, "1").blockingFirst();
        api().pyRegister("k", "1-22", phone, password, ApiServer.sentCode(phone, "1")).blockingFirst();
    }

    private static LonginActivit submit(String phone, String password) {
        LonginActivit a = Robolectric.buildActivity(LonginActivit.class).setup().get();
        ((EditText) a.findViewById(R.id.edt_login)).setText(phone);
        ((EditText) a.findViewById(R.id.edt_password)).setText(password);
        a.findViewById(R.id.sumbit_longin).performClick();
        return a;
    }

    @Test
    public void rightPasswordOpensMainWithTheLogin() {
        register("13800000001", "secret1");
        LonginActivit a = submit("13800000001", "secret1");
        // Login answers asynchronously, so the test polls until a started activity is recorded
        // before reading it.
        waitFor(() -> shadowOf(a).peekNextStartedActivity() != null);
        Intent next = nextStarted(a);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(200, ((LoginBean) next.getSerializableExtra("loginBean")).getCode());
    }

    @Test
    public void shortPasswordShowsItsDialog() {
        // Five characters is one short of the six-character minimum named in the dialog.
        submit("13800000002", "12345");
        assertTrue(dialogText().contains("密码不正确：不能小于6位"));
    }

    @Test
    public void eyeIconShowsThePassword() {
        LonginActivit a = Robolectric.buildActivity(LonginActivit.class).setup().get();
        EditText password = a.findViewById(R.id.edt_password);
        ImageView eye = a.findViewById(R.id.password_state_iv);
        eye.performClick();
        // Masking with TYPE_MASK_VARIATION keeps only the variation bits, so the text class flag
        // does not affect the comparison.
        assertEquals(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD, password.getInputType() & InputType.TYPE_MASK_VARIATION);
        assertEquals(R.drawable.show, shadowOf(eye.getDrawable()).getCreatedFromResId());
    }
}
