/*
 * Walks registration from phone entry to the home screen. VerifyLoginActivity passes the phone on
 * to RegistationPhoneActivity. That screen takes the type "1" code ApiServer recorded, plus a
 * password, and refuses to continue until the user agreement is ticked. It then opens MainActivity
 * with a login result. next and fill are shared with ThirdLoginTest.
 */
package com.pelrorex.runningfriend.ui.longin;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.pelrorex.runningfriend.AppTest;
import com.pelrorex.runningfriend.MainActivity;
import com.pelrorex.runningfriend.R;
import com.pelrorex.runningfriend.api.bean.LoginBean;

import org.junit.Test;
import org.robolectric.Robolectric;

import apiserver.ApiServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class RegistrationTest extends AppTest {

    /**
     * Waits for the screen's asynchronous request to start an activity, then takes that intent.
     */
    static Intent next(Activity a) {
        waitFor(() -> shadowOf(a).peekNextStartedActivity() != null);
        return nextStarted(a);
    }

    static void fill(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    @Test
    public void registrationReachesMainAndTheAccountLogsIn() {
        String phone = "13900000061";
        VerifyLoginActivity verify = Robolectric.setupActivity(VerifyLoginActivity.class);
        fill(verify, R.id.clear_regsit_phone, phone);
        verify.findViewById(R.id.sumbit_next).performClick();
        Intent intent = next(verify);
        assertEquals(phone, intent.getStringExtra("phone"));

        RegistationPhoneActivity reg = Robolectric.buildActivity(RegistationPhoneActivity.class, intent).setup().get();
        fill(reg, R.id.edit_send_code, ApiServer.sentCode(phone, "1"));
        fill(reg, R.id.edt_password, "secret6");
        reg.findViewById(R.id.regist_login_layout).performClick();
        // Submitting before ticking the agreement is expected to stop at the agreement dialog.
        assertTrue(dialogText().contains("请阅读并同意《用户协议》"));

        reg.findViewById(R.id.user_protocol).performClick();
        reg.findViewById(R.id.regist_login_layout).performClick();
        intent = next(reg);
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(200, ((LoginBean) intent.getSerializableExtra("loginBean")).getCode());
        // Both registration screens must finish, and the new password must log in through the API.
        assertTrue(verify.isFinishing() && reg.isFinishing());
        assertEquals(200, LoginTest.api().pyLogin("k", "1-22", phone, "secret6").blockingFirst().getCode());
    }
}
